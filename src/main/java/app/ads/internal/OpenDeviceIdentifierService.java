/*
 * Binder interface for a remote service that returns an identifier string and an enabled flag.
 * Stub.asInterface returns the in-process object when the binder holds one, and otherwise wraps
 * the binder in Proxy2. Each proxy method writes the interface token, sends a fixed transaction
 * code, rethrows any remote exception through readException, then reads the reply.
 */
package app.ads.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 作用: IInterface 是一个接口， 限制了服务所具备的能力
 * asBinder() : 返回当前的Binder对象， 意义是获取当前操作的Binder对象
 */
interface OpenDeviceIdentifierService extends IInterface {
    boolean isEnabled() throws RemoteException;

    String getOaid() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        /**
         * A null binder yields null; queryLocalInterface finds an object only when the service
         * runs in this process, so calls then go straight to it without transactions.
         */
        public static OpenDeviceIdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if ((localInterface != null) && ((localInterface instanceof OpenDeviceIdentifierService))) {
                return (OpenDeviceIdentifierService)localInterface;
            }
            return new Proxy2(binder);
        }

        private static class Proxy2
                implements OpenDeviceIdentifierService {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * 作用:返回当前操作的IBinder对象
             */
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Codes must match the service's dispatch: getOaid sends the first call code
                    // and isEnabled the next one, so swapping them mixes up the replies.
                    this.remote.transact(Binder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels come from a pool and go back in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 作用 : 判断是否enable
             */
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    this.remote.transact(Binder.FIRST_CALL_TRANSACTION + 1, _data, _reply, 0);
                    _reply.readException();
                    // The boolean arrives as an int; any nonzero value means true.
                    boolean _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
