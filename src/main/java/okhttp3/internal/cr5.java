/*
 * Stub base for the native ad view delegate creator binder interface; Q5 turns an IBinder into a
 * dr5.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class cr5 extends vg5 implements dr5 {
    public static dr5 Q5(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        // A binder in the same process returns its local dr5 directly; any other binder is wrapped
        // in a br5 proxy.
        if (queryLocalInterface instanceof dr5) {
            return (dr5) queryLocalInterface;
        }
        return new br5(iBinder);
    }

    protected cr5() {
        super(null);
    }
}
