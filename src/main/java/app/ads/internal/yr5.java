package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class yr5 extends vg5 implements zr5 {

    // Returns the local implementation when the binder lives in this process, a proxy otherwise.
    public static zr5 Q5(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the one the local implementation was attached with.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (queryLocalInterface instanceof zr5) {
            return (zr5) queryLocalInterface;
        }
        return new xr5(iBinder);
    }

    protected yr5() {
        super(null);
    }
}
