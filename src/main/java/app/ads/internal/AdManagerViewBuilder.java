/*
 * Creates ad services for a loader and keeps one setting, the loaded-ad listener; every other
 * setter and loadAd ignores its arguments. newAdLoader and getAdProvider each return a new
 * BuilderAdService that wraps this builder. The static getListener lets code that holds a builder
 * read the stored listener.
 */
package app.ads.internal;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

public final class AdManagerViewBuilder extends AdLoaderBuilderBase {
    /**
     * Null until setOnAdLoadedListener is called, and each later call replaces the previous
     * listener.
     */
    private AdLoadedListener listener;

    /**
     * Static accessor for the private listener; it returns null if no listener has been set.
     */
    static AdLoadedListener getListener(AdManagerViewBuilder builder) {
        return builder.listener;
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
        // No-op
    }

    @Override
    public final void setAdListener(AdEventCallback adListener) {
        // No-op
    }

    /**
     * Builds a new service on every call by passing this builder and null, exactly as
     * getAdProvider does.
     */
    public final AdService newAdLoader() {
        return new BuilderAdService(this, null);
    }

    @Override
    public final void loadAd(AdLoadRequest fourthStage, zzq adRequest) {
        // No-op
    }

    @Override
    public final void setNativeAdListener(NativeAdCallback nativeAdListener) {
        // No-op
    }

    @Override
    public final AdService getAdProvider() {
        return new BuilderAdService(this, null);
    }

    @Override
    public final void setNativeAdOptions(zzbfw options) {
        // No-op
    }

    @Override
    public final void setOnAdLoadedListener(AdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setOnAdFailedListener(AdFailedListener listener) {
        // No-op
    }

    @Override
    public final void setRewardedListener(RewardedListener listener) {
        // No-op
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
        // No-op
    }

    @Override
    public final void addCustomAdListener(String name, CustomAdFactory factory, CustomAdHandler handler) {
        // No-op
    }

    @Override
    public final void setOnNativeAdLoadedListener(zzbmm listener) {
        // No-op
    }

    @Override
    public final void setOnAdClosedListener(AdClosedListener listener) {
        // No-op
    }
}
