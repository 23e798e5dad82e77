/*
 * Chooses an s53 or a b3 wrapper for a Status, depending on status.n0().
 */
package okhttp3.internal;

import com.google.android.gms.common.api.Status;

public class d3 {
  public static b3 a(Status status) {
    if (status.n0()) {
      return new s53(status);
    }
    return new b3(status);
  }
}
