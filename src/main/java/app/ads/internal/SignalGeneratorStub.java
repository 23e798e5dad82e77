/*
 * Server-side binder stub for the signal generator interface. It unmarshals each transaction's
 * arguments in a fixed order and calls the matching abstract method that a subclass implements.
 * For each handled code it reads the arguments, calls ParcelHelper.checkDataConsumed, invokes the
 * method and then writes writeNoException to the reply. asInterface returns a same-process
 * implementation directly and otherwise wraps the binder in SignalGeneratorProxy.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzcai;

import java.util.ArrayList;

public abstract class SignalGeneratorStub extends BaseBinderStub implements AdLoaderInterface {
    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    public static AdLoaderInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the registered object only for a binder living in this
        // process, so same-process callers skip marshalling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        if (queryLocalInterface instanceof AdLoaderInterface) {
            return (AdLoaderInterface) queryLocalInterface;
        }
        // Remote binder: calls go through SignalGeneratorProxy.
        return new SignalGeneratorProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The parameters are the transaction code, the incoming data parcel, the reply parcel and
        // the flags.
        SignalCallback callback;
        if (i == 1) {
            // Code 1 reads a wrapped remote object, a zzcai parcelable and a callback binder in
            // this order, then calls loadAdWithConfig. The sender must write them in the same
            // order.
            RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            zzcai zzcaiVar = (zzcai) ParcelHelper.readParcelable(parcel, zzcai.CREATOR);
            IBinder readStrongBinder = parcel.readStrongBinder();
            // A null callback binder is accepted and passed on as null.
            if (readStrongBinder == null) {
                callback = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                // This makes the same local-or-proxy choice as asInterface, for the callback
                // interface.
                callback = queryLocalInterface instanceof SignalCallback ? (SignalCallback) queryLocalInterface : new SignalCallbackProxy(readStrongBinder);
            }
            ParcelHelper.checkDataConsumed(parcel);
            loadAdWithConfig(wrapper, zzcaiVar, callback);
            parcel2.writeNoException();
            return true;
        } else if (i != 2) {
            // Codes 3 and 4 read their binder arguments and always reply with a null interface;
            // they call no abstract method.
            if (i == 3) {
                RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, null);
                return true;
            } else if (i == 4) {
                RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                parcel2.writeNoException();
                ParcelHelper.writeInterface(parcel2, null);
                return true;
            } else if (i == 5) {
                // Codes 5, 6, 9 and 10 share one layout: a Uri list, a wrapped object and a
                // UriCallback. They differ only in the method called, which loads native,
                // rewarded, interstitial or banner ads.
                ArrayList list = parcel.createTypedArrayList(Uri.CREATOR);
                RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                UriCallback uriCallback = UriCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                loadNativeAds(list, wrapper, uriCallback);
                parcel2.writeNoException();
                return true;
            } else if (i == 6) {
                ArrayList list = parcel.createTypedArrayList(Uri.CREATOR);
                RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                UriCallback uriCallback = UriCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                loadRewardedAds(list, wrapper, uriCallback);
                parcel2.writeNoException();
                return true;
            } else if (i == 7) {
                // Code 7 carries a single zzbun parcelable for setAdListener.
                zzbun zzbunVar = (zzbun) ParcelHelper.readParcelable(parcel, zzbun.CREATOR);
                ParcelHelper.checkDataConsumed(parcel);
                setAdListener(zzbunVar);
                parcel2.writeNoException();
                return true;
            } else if (i == 8) {
                // Code 8 reads one wrapped object and passes it to destroyAd.
                RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                destroyAd(wrapper);
                parcel2.writeNoException();
                return true;
            } else if (i == 9) {
                ArrayList list = parcel.createTypedArrayList(Uri.CREATOR);
                RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                UriCallback uriCallback = UriCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                loadInterstitialAds(list, wrapper, uriCallback);
                parcel2.writeNoException();
                return true;
            } else if (i != 10) {
                // Any code outside 1 to 10 is not handled here and returns false.
                return false;
            } else {
                ArrayList list = parcel.createTypedArrayList(Uri.CREATOR);
                RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                UriCallback uriCallback = UriCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkDataConsumed(parcel);
                loadBannerAds(list, wrapper, uriCallback);
                parcel2.writeNoException();
                return true;
            }
        } else {
            // Code 2 forwards one wrapped object to onAdClosed.
            RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkDataConsumed(parcel);
            onAdClosed(wrapper);
            parcel2.writeNoException();
            return true;
        }
    }
}
