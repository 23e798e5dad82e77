/*
 * Client-side binder proxy for the paid-event listener interface. onPaidEvent sends the ad value
 * as transaction 1 without reading a reply. hasListener sends transaction 2, reads one boolean
 * from the reply and recycles the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

public final class PaidEventListenerProxy extends BaseBinderProxy implements PaidEventListener {
    PaidEventListenerProxy(IBinder impl) {
        // The descriptor must match the one the remote stub checks, or the transactions are not
        // accepted.
        super(impl, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(zzs adValue) {
        Parcel _data = obtainData();
        ParcelHelper.writeParcelable(_data, adValue);
        transactAndRecycle(1, _data);
    }

    @Override
    public final boolean hasListener() {
        Parcel _data = obtainData();
        Parcel _reply = transactWithReply(2, _data);
        boolean _result = ParcelHelper.readBoolean(_reply);
        _reply.recycle();
        return _result;
    }
}
