package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest (not served here): carries nothing. */
public class AdRequest {
    /** No ad is available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
