/*
 * Binder stub helper. Q5 returns null for a null binder, and returns the same-process object when
 * queryLocalInterface finds a cl6 for the descriptor string. Otherwise it wraps the binder in an
 * al6.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class bl6 extends vg5 implements cl6 {
    public static cl6 Q5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (local instanceof cl6) {
            return (cl6) local;
        }
        return new al6(binder);
    }

    protected bl6() {
        super(null);
    }
}
