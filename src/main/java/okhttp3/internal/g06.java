/*
 * Each method writes one class name into a parcel obtained from N0, sends it through h2, decodes
 * the reply parcel, and recycles that parcel before returning. Two calls return booleans and two
 * return remote interfaces.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

// Binder proxy for the remote adapter creator; each call uses its own transaction code.
public final class g06 extends ug5 implements i06 {
    g06(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final l06 b(String className) {
        Parcel _data = this.N0();
        _data.writeString(className);
        Parcel _reply = this.h2(1, _data);
        IBinder iBinder = _reply.readStrongBinder();
        l06 iMediationAdapter;
        // A null binder yields null. A same-process l06 implementation is used directly, and a
        // remote binder is wrapped in a j06 proxy.
        if (iBinder == null) {
            iMediationAdapter = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (localInterface instanceof l06) {
                iMediationAdapter = (l06)localInterface;
            } else {
                iMediationAdapter = new j06(iBinder);
            }

        }

        // The reply is recycled only after its binder has been read, because a recycled parcel
        // must not be read.
        _reply.recycle();
        return iMediationAdapter;
    }

    @Override
    public final boolean a(String className) {
        Parcel _data = this.N0();
        _data.writeString(className);
        Parcel _reply = this.h2(2, _data);
        // wg5.g reads the boolean from the reply before the reply is recycled.
        boolean out = wg5.g(_reply);
        _reply.recycle();
        return out;
    }

    @Override
    public final m26 M(String className) {
        Parcel _data = this.N0();
        _data.writeString(className);
        Parcel _reply = this.h2(3, _data);
        IBinder iBinder = _reply.readStrongBinder();
        // l26.Q5 turns the returned binder into an m26.
        m26 IInterfaceFromParcel = l26.Q5(iBinder);
        _reply.recycle();
        return IInterfaceFromParcel;
    }

    @Override
    public final boolean a0(String className) {
        Parcel _data = this.N0();
        _data.writeString(className);
        Parcel _reply = this.h2(4, _data);
        boolean out = wg5.g(_reply);
        _reply.recycle();
        return out;
    }
}
