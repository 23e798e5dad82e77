/*
 * Receives incoming binder calls on the signals callback interface and turns each one into a
 * method call on the subclass. Each call reads one argument from the parcel, checks the parcel is
 * fully read, invokes the matching handler and writes a no-exception reply.
 */
package app.ads.internal;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class SignalsCallbackStub extends BinderBase implements AdListenerBinder2 {
    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries a string for onError, code 2 a string for setMediationId, and code 3 a
        // parcelable for onAdRequest.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Unknown codes return false without writing a reply, leaving them unhandled
                    // here.
                    return false;
                }
                zze adRequest = (zze) ParcelUtils.readParcelable(data, zze.CREATOR);
                ParcelUtils.checkFullyRead(data);
                onAdRequest(adRequest);
            } else {
                String mediationId = data.readString();
                ParcelUtils.checkFullyRead(data);
                setMediationId(mediationId);
            }
        } else {
            String signals = data.readString();
            ParcelUtils.checkFullyRead(data);
            onError(signals);
        }
        // Written after the handler returns, so only a handler that completes normally produces
        // this reply.
        reply.writeNoException();
        return true;
    }
}
