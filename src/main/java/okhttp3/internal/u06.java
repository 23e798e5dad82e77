/*
 * Declares a binder interface, extending Android's IInterface, that takes settings from the Google
 * Mobile Ads SDK. It accepts a named factory and handler pair, several listener types, two kinds
 * of view options and zzbfw or zzbmm options, while k returns a jx5.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

public interface u06 extends IInterface {
    void u2(String name, fs5 factory, cs5 handler);

    jx5 k();

    void e2(js5 listener, zzq parcel);

    void Q2(bh6 listener);

    void A5(AdManagerAdViewOptions options);

    void i2(bx5 listener);

    void k2(zzbfw options);

    void o3(zr5 listener);

    void q3(ms5 listener);

    void n1(pr5 listener);

    void w1(zzbmm options);

    void t5(PublisherAdViewOptions options);

    void z5(wr5 listener);
}
