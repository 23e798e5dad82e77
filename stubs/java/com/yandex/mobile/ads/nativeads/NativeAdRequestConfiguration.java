package com.yandex.mobile.ads.nativeads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Yandex Mobile Ads' NativeAdRequestConfiguration (not served here): the ad unit and
 * the extra parameters of one native ad request.
 */
public class NativeAdRequestConfiguration {
    private final String adUnitId;
    private final Map<String, String> parameters;

    private NativeAdRequestConfiguration(String adUnitId, Map<String, String> parameters) {
        this.adUnitId = adUnitId;
        this.parameters = parameters;
    }

    public static class Builder {
        private final String adUnitId;
        private Map<String, String> parameters = new HashMap<String, String>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = new HashMap<String, String>(parameters);
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId, parameters);
        }
    }
}
