package com.yandex.mobile.ads.nativeads;

/** Stand-in for Yandex Mobile Ads' NativeAd (not served here): a loaded native ad. */
public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);
}
