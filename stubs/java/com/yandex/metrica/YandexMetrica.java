package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

/** Stand-in for Yandex Metrica (not served here): records and sends nothing. */
public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, String attributesJson) {
    }
}
