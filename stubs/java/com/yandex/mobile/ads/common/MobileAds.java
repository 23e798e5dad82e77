package com.yandex.mobile.ads.common;

import android.content.Context;

/** Stand-in for Yandex Mobile Ads (not served here): starts nothing and loads no ad. */
public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
