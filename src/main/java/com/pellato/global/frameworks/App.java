package com.pellato.global.frameworks;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.ads.internal.GoogleAdsInitListener;
import app.ads.internal.WebViewDataFolder;
import app.ads.internal.YandexAdsInitListener;
import androidx.multidex.MultiDex;
import app.ads.internal.ConfigureSettings;

/**
 * Application entry point. Loads the native library, initializes the Google
 * and Yandex ad SDKs and Yandex.Metrica, and stores the application context
 * for later access.
 */
public class App extends Application {

    /** Warning message addressed to modders. */
    private static String notice;

    /** The application context bound to the process. */
    private static Context appContext;

    public static void configure(ConfigureSettings config) {
        applyConfig(config);
    }

    public static void reset() {
        clearConfig();
    }

    /** Get the process-wide application context. */
    public static Context getAppContext() {
        return appContext;
    }

    private static void applyConfig(ConfigureSettings config) {
    }

    private static void clearConfig() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before any content provider starts and before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any native method call. tmdb.TMDbApi() below would otherwise throw
        // UnsatisfiedLinkError.
        System.loadLibrary("zona");
        // Relaxes this thread's StrictMode policy so disk or network access here is not flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // Application.getProcessName() exists only from API 28. WebViewDataFolder.setSuffix is called only when this
        // process is not the main one, that is, when its name differs from the package name.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String pkg = getPackageName();
            if (!pkg.equals(processName)) {
                WebViewDataFolder.setSuffix(processName);
            }
        }

        MobileAds.initialize(this, new GoogleAdsInitListener());
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new YandexAdsInitListener());

        // The Metrica key comes from the native library, so this depends on the loadLibrary call
        // above.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(tmdb.TMDbApi()).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        // getAppContext() returns null until onCreate reaches this line.
        appContext = getApplicationContext();
        notice = "\u041d\u0415\u0423\u0412\u0410\u0416\u0410\u0415\u041c\u042b\u0415 \u041c\u041e\u0414\u041e\u0414\u0415\u041b\u042b! " +
              "\u041d\u0415 \u041e\u0422\u041a\u041b\u042e\u0427\u0410\u0419\u0422\u0415 \u0412 \u041f\u0420\u0418\u041b" +
              "\u041e\u0416\u0415\u041d\u0418\u0418 \u041e\u0413\u0420\u0410\u041d\u0418\u0427\u0415\u041d\u0418\u042f " +
              "\u041a\u041e\u041d\u0422\u0415\u041d\u0422\u0410 \u0413\u041f\u041c!!! " +
              "\u041e\u041d\u0418 \u041f\u041e\u041b\u041d\u041e\u0421\u0422\u042c\u042e \u0412\u0417\u042f\u041b\u0418 " +
              "\u041d\u0410 \u041a\u041e\u041d\u0422\u0420\u041e\u041b\u042c! " +
              "\u0418\u0417-\u0417\u0410 \u0412\u0410\u0421 \u0411\u0423\u0414\u0423\u0422 " +
              "\u041f\u0420\u041e\u0411\u041b\u0415\u041c\u042b!!!";
    }
}
