package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Stand-in for Yandex Mobile Ads' InterstitialAd (not served here); never handed out. */
public interface InterstitialAd {
    void show(Activity activity);
}
