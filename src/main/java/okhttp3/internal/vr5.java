package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class vr5 extends vg5 implements wr5 {
    /**
     * A null binder gives null. A local wr5 is returned directly. A remote binder is wrapped in a
     * new ur5 proxy.
     */
    public static wr5 Q5(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof wr5) {
            return (wr5) queryLocalInterface;
        }
        return new ur5(iBinder);
    }

    protected vr5() {
        super(null);
    }
}
