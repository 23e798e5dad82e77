/*
 * Wraps an IBinder for the measurement IStringProvider interface by passing that descriptor to
 * hw5.
 */
package okhttp3.internal;

import android.os.IBinder;

public final class pl6 extends hw5 implements tm6 {
    pl6(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
