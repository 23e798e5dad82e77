/*
 * Client-side Binder proxy for the remote cache service, identified by its interface descriptor
 * string. Each call writes the request parcelable into a fresh data parcel, sends it with its
 * transaction code, reads the typed result from the reply and then recycles the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaxy;
import com.google.android.gms.internal.ads.zzayb;

public final class CacheServiceProxy extends BinderProxy {

    CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final zzaxy preload(zzayb request) {
        Parcel data = createData();
        ParcelHelper.writeParcelable(data, request);
        // The transaction codes 1, 2 and 3 must match the numbering used by the service behind
        // this descriptor.
        Parcel reply = callRemote(TRANSACTION_PRELOAD, data);
        zzaxy result = (zzaxy) ParcelHelper.readParcelable(reply, zzaxy.CREATOR);
        reply.recycle();
        return result;
    }

    private static final int TRANSACTION_PRELOAD = 0x01;

    public final zzaxy fetch(zzayb request) {
        Parcel data = createData();
        ParcelHelper.writeParcelable(data, request);
        Parcel reply = callRemote(TRANSACTION_FETCH, data);
        zzaxy result = (zzaxy) ParcelHelper.readParcelable(reply, zzaxy.CREATOR);
        reply.recycle();
        return result;
    }

    private static final int TRANSACTION_FETCH = 0x02;

    public final long size(zzayb request) {
        Parcel data = createData();
        ParcelHelper.writeParcelable(data, request);
        Parcel reply = callRemote(TRANSACTION_SIZE, data);
        // This reply carries a single long instead of a parcelable, read directly before
        // recycling.
        long result = reply.readLong();
        reply.recycle();
        return result;
    }

    private static final int TRANSACTION_SIZE = 0x03;
}
