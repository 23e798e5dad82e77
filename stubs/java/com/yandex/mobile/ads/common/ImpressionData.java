package com.yandex.mobile.ads.common;

/** Stand-in for Yandex Mobile Ads' ImpressionData (not served here): the raw impression JSON. */
public interface ImpressionData {
    String getRawData();
}
