/*
 * Receiving side of the same load-callback interface: transaction code 1 calls onAdLoaded, and
 * code 2 unparcels the error and calls onAdFailedToLoad, both left for subclasses to implement.
 */
package app.ads.internal;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdLoadCallbackStub extends BinderBase implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onAdLoaded();
        } else {
            if (code != 2) {
                // Any other code is reported as not handled, and no reply is written.
                return false;
            }
            zze error = (zze) ParcelUtils.readParcelable(data, zze.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }
}
