package app.ads.internal;

import com.yandex.mobile.ads.common.InitializationListener;

/** App starts the Yandex ads SDK with this listener and waits for nothing. */
public final class YandexAdsInitListener implements InitializationListener {
    @Override
    public void onInitializationCompleted() {
    }
}
