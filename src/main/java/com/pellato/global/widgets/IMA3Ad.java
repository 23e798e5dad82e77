package com.pellato.global.widgets;

import android.app.Activity;

/**
 * The full-screen ad that AdsHelper falls back on when no interstitial came. No ad SDK is in this
 * build (README, Stand-ins), so there is no ad to show.
 */
public class IMA3Ad {
    public static void show(Activity activity) {
    }
}
