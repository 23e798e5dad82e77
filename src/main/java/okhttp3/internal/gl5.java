/*
 * Binder base for the app set ID callback: it attaches a fixed descriptor, and onTransact passes
 * every call not consumed by Binder's system handling to N0 for a subclass to decode.
 */
package okhttp3.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class gl5 extends Binder implements IInterface {
    protected gl5(String descriptor) {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    protected boolean N0(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder first.
        if (code <= 16777215) {
            // A mismatched interface token makes enforceInterface throw SecurityException before
            // N0 runs.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return N0(code, data, reply, flags);
    }
}
