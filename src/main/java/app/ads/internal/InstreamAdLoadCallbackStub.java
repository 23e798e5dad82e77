/*
 * Binder stub base for the instream ad load callback; asInterface turns an IBinder into an
 * AdCallback2.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BinderBase implements AdCallback2 {
    public static AdCallback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object registered under this descriptor is returned directly; otherwise, as for
        // a binder from another process, calls go through a new InstreamAdLoadCallbackProxy. A
        // null binder yields null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof AdCallback2) {
            return (AdCallback2) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoadCallbackStub() {
        super(null);
    }
}
