package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

/** Stand-in for Yandex Mobile Ads' NativeBannerView (not served here): holds the ad it shows. */
public class NativeBannerView extends FrameLayout {
    private NativeAd ad;

    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        this.ad = ad;
    }
}
