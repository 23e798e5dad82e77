/*
 * Client-side Binder proxy. Each method packs its arguments, in a fixed order, into a parcel from
 * N0 and sends it under its own transaction code. Calls that expect no answer hand the parcel to
 * E2. Calls that return a value use h2, read the reply, then recycle it. The argument order and
 * the codes must match what the receiving side reads, or it will decode the wrong fields.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

public final class k26 extends ug5 implements m26 {
    /**
     * Wraps an already obtained remote binder and passes the interface descriptor unchanged to the
     * base class.
     */
    k26(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void Y3(e82 objectWrapper, String value, Bundle firstBundle, Bundle secondBundle, zzq options, p26 adListenerBinder) {
        // Parcelable arguments (bundles, options) go through wg5.d, interface-typed ones through
        // wg5.f, and the string is written directly.
        Parcel parcel = N0();
        wg5.f(parcel, objectWrapper);
        parcel.writeString(value);
        wg5.d(parcel, firstBundle);
        wg5.d(parcel, secondBundle);
        wg5.d(parcel, options);
        wg5.f(parcel, adListenerBinder);
        E2(1, parcel);
    }

    @Override
    public final nm7 k() {
        // Sends an empty request and turns the strong binder in the reply into an nm7 through
        // e0.Q5. The reply is recycled only after that binder is read.
        Parcel parcel = h2(5, N0());
        nm7 controller = com.google.android.gms.ads.internal.client.e0.Q5(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    @Override
    public final void g5(String first, String second, zzl request, e82 objectWrapper, d26 adLoadCallback, o06 adListener) {
        // Writes two strings, then the request, the wrapper and two listeners; K5, u4 and S3 share
        // this layout and differ in listener type and code.
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, adLoadCallback);
        wg5.f(parcel, adListener);
        E2(14, parcel);
    }

    @Override
    public final void m1(String first, String second, zzl request, e82 objectWrapper, a26 interstitialListener, o06 adListener, zzq options) {
        // Same layout as c2, including the trailing options; only the code (21 versus 13) tells
        // the remote side which call this is.
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, interstitialListener);
        wg5.f(parcel, adListener);
        wg5.d(parcel, options);
        E2(21, parcel);
    }

    @Override
    public final void K5(String first, String second, zzl request, e82 objectWrapper, g26 nativeListener, o06 adListener) {
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, nativeListener);
        wg5.f(parcel, adListener);
        E2(18, parcel);
    }

    @Override
    public final boolean x0(e82 objectWrapper) {
        Parcel parcel = N0();
        wg5.f(parcel, objectWrapper);
        // The reply is read as a boolean with wg5.g before recycling; x0, R2 and e0 share this
        // shape and differ only in code.
        Parcel reply = h2(15, parcel);
        boolean result = wg5.g(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean R2(e82 objectWrapper) {
        Parcel parcel = N0();
        wg5.f(parcel, objectWrapper);
        Parcel reply = h2(17, parcel);
        boolean result = wg5.g(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean e0(e82 objectWrapper) {
        Parcel parcel = N0();
        wg5.f(parcel, objectWrapper);
        Parcel reply = h2(24, parcel);
        boolean result = wg5.g(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void u4(String first, String second, zzl request, e82 objectWrapper, j26 rewardedListener, o06 adListener) {
        // Identical to S3 except for the code (16 versus 20), so swapped codes would silently
        // route to the other remote call.
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, rewardedListener);
        wg5.f(parcel, adListener);
        E2(16, parcel);
    }

    @Override
    public final void S3(String first, String second, zzl request, e82 objectWrapper, j26 rewardedListener, o06 adListener) {
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, rewardedListener);
        wg5.f(parcel, adListener);
        E2(20, parcel);
    }

    @Override
    public final void c2(String first, String second, zzl request, e82 objectWrapper, a26 interstitialListener, o06 adListener, zzq options) {
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, interstitialListener);
        wg5.f(parcel, adListener);
        wg5.d(parcel, options);
        E2(13, parcel);
    }

    @Override
    public final void P1(String first, String second, zzl request, e82 objectWrapper, x16 nativeAdListener, o06 adListener) {
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, nativeAdListener);
        wg5.f(parcel, adListener);
        E2(23, parcel);
    }

    @Override
    public final void f1(String first, String second, zzl request, e82 objectWrapper, g26 nativeListener, o06 adListener, zzbfw nativeOptions) {
        // Like K5 but with a native options parcelable appended after the listeners.
        Parcel parcel = N0();
        parcel.writeString(first);
        parcel.writeString(second);
        wg5.d(parcel, request);
        wg5.f(parcel, objectWrapper);
        wg5.f(parcel, nativeListener);
        wg5.f(parcel, adListener);
        wg5.d(parcel, nativeOptions);
        E2(22, parcel);
    }

    @Override
    public final zzbsd l() {
        Parcel parcel = h2(2, N0());
        // Reads a zzbsd through its CREATOR; l and p differ only in the code sent.
        zzbsd result = (zzbsd) wg5.a(parcel, zzbsd.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final zzbsd p() {
        Parcel parcel = h2(3, N0());
        zzbsd result = (zzbsd) wg5.a(parcel, zzbsd.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void K0(String value) {
        // Sends only a string; nothing is read back.
        Parcel parcel = N0();
        parcel.writeString(value);
        E2(19, parcel);
    }
}
