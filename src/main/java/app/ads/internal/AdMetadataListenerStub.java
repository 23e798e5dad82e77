/*
 * Base class for binder-side implementations of the ad metadata listener, plus a converter from an
 * IBinder to that interface. The converter returns the local object when the binder lives in this
 * process, and otherwise wraps the binder in a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub extends BinderBase implements AdMetadataListener {
    public static AdMetadataListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        return queryLocalInterface instanceof AdMetadataListener ? (AdMetadataListener) queryLocalInterface : new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }
}
