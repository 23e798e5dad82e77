/*
 * Client-side Binder proxy for the remote interface named by the descriptor string. Every method
 * takes a parcel from N0(), may write e82 wrappers into it with wg5.f, and sends it under a fixed
 * transaction code. Calls with no result go through E2. Calls with a result go through h2, read
 * one value from the reply, and recycle the reply before returning that value.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class y06 extends ug5 {
    y06(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    public final void B() {
        // Transaction codes are fixed per method and must stay equal to the codes the remote side
        // dispatches on; code 8 sends no arguments.
        E2(8, N0());
    }

    public final wq5 J4() {
        Parcel transactWithReply = h2(5, N0());
        // The reply holds a binder, which vq5.Q5 turns into a wq5 interface before the reply is
        // recycled.
        wq5 image = vq5.Q5(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return image;
    }

    public final List Q5() {
        Parcel transactWithReply = h2(3, N0());
        // wg5.b reads the whole list out of the reply before it is recycled.
        ArrayList images = wg5.b(transactWithReply);
        transactWithReply.recycle();
        return images;
    }

    public final void R5(e82 objectWrapper) {
        Parcel obtainParcel = N0();
        // wg5.f writes the wrapper into the request parcel; codes 9, 10 and 14 send this same
        // single-wrapper layout.
        wg5.f(obtainParcel, objectWrapper);
        E2(9, obtainParcel);
    }

    public final void S5(e82 objectWrapper) {
        Parcel obtainParcel = N0();
        wg5.f(obtainParcel, objectWrapper);
        E2(10, obtainParcel);
    }

    public final e82 T4() {
        Parcel transactWithReply = h2(20, N0());
        // e82.a.h2 wraps the returned binder as an e82; codes 20, 15 and 21 all return wrappers
        // this way.
        e82 wrapper = e82.a.h2(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return wrapper;
    }

    public final void T5(e82 objectWrapper, e82 objectWrapper2, e82 objectWrapper3) {
        Parcel obtainParcel = N0();
        // The three wrappers are written in argument order, which is the order the remote side
        // must read them back in.
        wg5.f(obtainParcel, objectWrapper);
        wg5.f(obtainParcel, objectWrapper2);
        wg5.f(obtainParcel, objectWrapper3);
        E2(22, obtainParcel);
    }

    public final nm7 Q3() {
        Parcel transactWithReply = h2(16, N0());
        nm7 controller = com.google.android.gms.ads.internal.client.e0.Q5(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return controller;
    }

    public final String w() {
        Parcel transactWithReply = h2(2, N0());
        // Codes 2, 4, 6 and 7 each return a single string read straight from the reply.
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }

    public final boolean V5() {
        Parcel transactWithReply = h2(11, N0());
        // wg5.g reads the boolean reply; codes 11 and 12 share this pattern.
        boolean value = wg5.g(transactWithReply);
        transactWithReply.recycle();
        return value;
    }

    public final Bundle k() {
        Parcel transactWithReply = h2(13, N0());
        // Bundle.CREATOR tells wg5.a how to rebuild the Bundle from the reply.
        Bundle bundle = (Bundle) wg5.a(transactWithReply, Bundle.CREATOR);
        transactWithReply.recycle();
        return bundle;
    }

    public final String x() {
        Parcel transactWithReply = h2(4, N0());
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }

    public final e82 m() {
        Parcel transactWithReply = h2(15, N0());
        e82 wrapper = e82.a.h2(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return wrapper;
    }

    public final pq5 e4() {
        Parcel transactWithReply = h2(19, N0());
        pq5 content = kq5.Q5(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return content;
    }

    public final e82 P5() {
        Parcel transactWithReply = h2(21, N0());
        e82 wrapper = e82.a.h2(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return wrapper;
    }

    public final void U5(e82 objectWrapper) {
        Parcel obtainParcel = N0();
        wg5.f(obtainParcel, objectWrapper);
        E2(14, obtainParcel);
    }

    public final boolean h() {
        Parcel transactWithReply = h2(12, N0());
        boolean value = wg5.g(transactWithReply);
        transactWithReply.recycle();
        return value;
    }

    public final String v() {
        Parcel transactWithReply = h2(6, N0());
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }

    public final String s() {
        Parcel transactWithReply = h2(7, N0());
        String readString = transactWithReply.readString();
        transactWithReply.recycle();
        return readString;
    }
}
