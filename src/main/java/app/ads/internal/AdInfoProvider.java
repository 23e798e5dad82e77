/*
 * Collects app, device and ad-module facts into one AdEnvironmentInfo value. createFuture wraps
 * this provider in an AdInfoCallable and submits it to the held Executor2, so the returned
 * FutureResult is produced by that executor rather than on the caller's thread. buildInfo reads
 * the context, the config object and the ad unit id, and passes them to the AdEnvironmentInfo
 * constructor in a fixed argument order.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzcbt;

public final class AdInfoProvider implements AsyncTask {

    private final zzcbt config;
    private final Context context;
    private final String adUnitId;
    private final Executor2 appContext;

    AdInfoProvider(Executor2 appContext,
                   Context context,
                   zzcbt cfg,
                   String adUnitId) {
        this.appContext = appContext;
        this.context = context;
        this.config = cfg;
        this.adUnitId = adUnitId;
    }

    /**
     * Задача на формирование информации об окружении.
     */
    final AdEnvironmentInfo buildInfo() {
        ContextInspector workManager = ContextInspector.forContext(this.context);
        boolean isLoaded = workManager.isLoaded();
        AdsRegistry.instance();
        boolean mobileAdsSchedulerActive = DeviceChecks.isSchedulerActive(this.context);
        String gmsCoreVersion = this.config.d;
        AdsRegistry.instance();
        boolean isLite = DeviceChecks.isLite();
        AdsRegistry.instance();
        ApplicationInfo appInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields a target SDK of 0 rather than throwing.
        int targetSdkVersion = appInfo == null ? 0 : appInfo.targetSdkVersion;
        int remoteVersionCode;
        int currentVersionCode;

        Context ctx = this.context;
        String adUnitId = this.adUnitId;
        // Both version numbers are read for the same dynamite module name; the c result fills the
        // currentVersionCode slot and the a result fills remoteVersionCode, and the constructor
        // takes them in that order.
        currentVersionCode = DynamiteModule.c(ctx, "com.google.android.gms.ads.dynamite");
        remoteVersionCode = DynamiteModule.a(ctx, "com.google.android.gms.ads.dynamite");

        AdEnvironmentInfo info = new AdEnvironmentInfo(
                isLoaded,
                mobileAdsSchedulerActive,
                gmsCoreVersion,
                isLite,
                targetSdkVersion,
                currentVersionCode,
                remoteVersionCode,
                adUnitId
        );

        return info;
    }

    @Override
    public final int getVersion() {
        // Fixed value 35 reported through AsyncTask; it does not depend on any field.
        return 35;
    }

    @Override
    public final FutureResult createFuture() {
        AdInfoCallable source = new AdInfoCallable(this);
        return appContext.submitCallable(source);
    }
}
