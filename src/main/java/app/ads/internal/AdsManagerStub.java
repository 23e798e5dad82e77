/*
 * Binder stub registered under a fixed interface descriptor that turns incoming transactions into
 * calls on the abstract notifyEvent and notifyStop methods, which subclasses supply.
 */
package app.ads.internal;

import android.os.Parcel;

public abstract class AdsManagerStub extends BinderBase implements AdsManager {
    public AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                String value = data.readString();
                ParcelHelper.enforceInterface(data);
                notifyEvent(value);
                break;
            case 2:
                notifyStop();
                break;
            // Unknown codes return false so the transaction is reported as not handled, and no
            // reply is written for them.
            default:
                return false;
        }
        // Reached only for codes 1 and 2; marks the reply as successful before returning true.
        reply.writeNoException();
        return true;
    }
}
