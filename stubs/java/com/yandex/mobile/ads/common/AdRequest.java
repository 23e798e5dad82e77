package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' AdRequest (not served here): carries nothing. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
