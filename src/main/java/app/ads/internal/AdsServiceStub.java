/*
 * Binder stub for the ads request service that decodes each incoming transaction by its code and
 * dispatches it to abstract methods that subclasses implement. Code 1 reads a zzbve request and a
 * listener binder, then calls createRewardedAd. Code 3 does the same with a zzbvi request and
 * calls createInterstitialAd. Code 2 consumes its arguments without acting on them. Any other code
 * returns false, leaving the transaction unhandled.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbvi;

public abstract class AdsServiceStub extends BinderBase implements AdCreatorInterface {
    public AdsServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdsService");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            zzbve requestParcel = (zzbve) ParcelHelper.readTypedObject(data, zzbve.CREATOR);
            AdsServiceResponseListener listener = null;
            // A null binder leaves the listener null, and that null is passed on to the create
            // method.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // If the binder lives in this process, its local interface is used directly;
                // otherwise calls go through a proxy wrapping the binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                if (localInterface instanceof AdsServiceResponseListener) {
                    listener = (AdsServiceResponseListener) localInterface;
                } else {
                    listener = new AdsServiceResponseListenerProxy(binder);
                }
            }
            // Checks that the parcel has been read fully before the call is dispatched.
            ParcelHelper.checkNoDataLeft(data);
            createRewardedAd(requestParcel, listener);
            // The reply carries nothing beyond the no-exception marker.
            reply.writeNoException();
        } else if (code == 2) {
            // The request is read and then ignored.
            zzbve ignoredRequest = (zzbve) ParcelHelper.readTypedObject(data, zzbve.CREATOR);
            IBinder binder2 = data.readStrongBinder();
            if (binder2 != null) {
                binder2.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
            }
            ParcelHelper.checkNoDataLeft(data);
            reply.writeNoException();
        } else {
            if (code != 3) {
                return false;
            }
            zzbvi requestParcel2 = (zzbvi) ParcelHelper.readTypedObject(data, zzbvi.CREATOR);
            AdsServiceResponseListener listener2 = null;
            IBinder binder3 = data.readStrongBinder();
            if (binder3 != null) {
                IInterface localInterface3 = binder3.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                if (localInterface3 instanceof AdsServiceResponseListener) {
                    listener2 = (AdsServiceResponseListener) localInterface3;
                } else {
                    listener2 = new AdsServiceResponseListenerProxy(binder3);
                }
            }
            ParcelHelper.checkNoDataLeft(data);
            createInterstitialAd(requestParcel2, listener2);
            reply.writeNoException();
        }
        return true;
    }
}
