/*
 * Abstract binder stub base. Q5 turns an IBinder into a zg5: null stays null, an in-process object
 * that already implements zg5 for the descriptor is returned as is, and anything else is wrapped
 * in an xg5 proxy.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class yg5 extends vg5 implements zg5 {
    public static zg5 Q5(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof zg5) {
            return (zg5) queryLocalInterface;
        }
        return new xg5(iBinder);
    }

    protected yg5() {
        super(null);
    }
}
