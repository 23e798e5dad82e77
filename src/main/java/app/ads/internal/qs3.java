/*
 * Interface whose b takes a TelemetryData and returns a cs3 of Void.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.TelemetryData;

public interface qs3 {
  cs3<Void> b(TelemetryData request);
}
