/*
 * Forwards ad operations one-to-one to an AdDelegate, the only state, which is fixed at
 * construction. Each method wraps the delegate call in a try block and rethrows any failure as
 * WrappedException2, so callers deal with one checked exception type. Methods that take an Android
 * Context wrap it with WrapperUtil.wrap before passing it on, and getView does the reverse with
 * WrapperUtil.unwrap. Every other argument and every return value passes through unchanged, so the
 * call order and lifecycle rules are whatever the delegate enforces.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

import java.util.List;

public final class AdWrapper {

    /**
     * Set once and never reassigned; a null delegate causes a NullPointerException inside the try
     * block of the first call, which then reaches the caller as WrappedException2.
     */
    private final AdDelegate delegate;

    public AdWrapper(AdDelegate delegate) {
        this.delegate = delegate;
    }

    public final void cancelLoad() throws WrappedException2 {
        try {
            this.delegate.cancelLoad();
        } catch (Throwable e) {
            // Catching Throwable also converts unchecked exceptions and Errors from the delegate
            // into the checked WrappedException2, handing the caught Throwable to its constructor.
            throw new WrappedException2(e);
        }
    }

    public final AdSizeHolder getAdSizeHolder() throws WrappedException2 {
        try {
            // The delegate's result is returned as is; a null from the delegate is returned as
            // null, not treated as a failure.
            return this.delegate.getAdSizeHolder();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final AdDetails getAdInfo() throws WrappedException2 {
        try {
            return this.delegate.getAdInfo();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final MediationAdapterHandle getMediationAdapter() throws WrappedException2 {
        try {
            return this.delegate.getMediationAdapter();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final zzbsd getBannerAssets() throws WrappedException2 {
        try {
            return this.delegate.getBannerAssets();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final zzbsd getNativeAssets() throws WrappedException2 {
        try {
            return this.delegate.getNativeAssets();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final NativeAdHandle getVideoStatus() throws WrappedException2 {
        try {
            return this.delegate.getVideoStatus();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final MediaControllerInterface getEventRelay() throws WrappedException2 {
        try {
            return this.delegate.getEventRelay();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void initializeAd(Context cx, zzl adRequest,
                                   String placementId, AdTemplate template,
                                   String adUnitId) throws WrappedException2 {
        try {
            // WrapperUtil.wrap runs inside the try block, so a failure while wrapping the Context
            // also surfaces as WrappedException2 rather than escaping unchecked.
            this.delegate.initializeAd(WrapperUtil.wrap(cx), adRequest, placementId, template, adUnitId);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /**
     * The list is handed to the delegate as the same raw List reference, without checking its
     * element types here.
     */
    public final void loadNativeAds(Context cx, AdParams awp, List paramsList) throws WrappedException2 {
        try {
            this.delegate.loadNativeAds(WrapperUtil.wrap(cx), awp, paramsList);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadBannerAds(Context cx, AdTemplate mannerTemplate, List templateParamsList) throws WrappedException2 {
        try {
            this.delegate.loadBannerAds(WrapperUtil.wrap(cx), mannerTemplate, templateParamsList);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final boolean isLoading() throws WrappedException2 {
        try {
            // A failing query raises WrappedException2 instead of returning false, so callers
            // cannot read an exception as not loading.
            return this.delegate.isLoading();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final boolean isReady() throws WrappedException2 {
        try {
            return this.delegate.isReady();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadAd() throws WrappedException2 {
        try {
            this.delegate.loadAd();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /**
     * Unlike the load methods, this call takes no Context and passes the request and placement id
     * straight through.
     */
    public final void setAdUnit(zzl adRequest, String placementId) throws WrappedException2 {
        try {
            this.delegate.setAdUnit(adRequest, placementId);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadInterstitial(Context cx, zzl adRequest, String placementId, AdLoadListener listener) throws WrappedException2 {
        try {
            // The listener reaches the delegate unchanged; this method returns as soon as the
            // delegate call returns.
            this.delegate.loadInterstitial(WrapperUtil.wrap(cx), adRequest, placementId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadBannerWithSize(Context cx, zzq bannerSize, zzl adRequest, String placementId, String adUnitId, AdLoadListener listener) throws WrappedException2 {
        try {
            this.delegate.loadBannerWithSize(WrapperUtil.wrap(cx), bannerSize, adRequest, placementId, adUnitId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /**
     * Takes the same parameters as loadBannerWithSize and differs only in which delegate method it
     * calls.
     */
    public final void loadBannerLegacy(Context cx, zzq bannerSize, zzl adRequest, String placementId, String adUnitId, AdLoadListener listener) throws WrappedException2 {
        try {
            this.delegate.loadBannerLegacy(WrapperUtil.wrap(cx), bannerSize, adRequest, placementId, adUnitId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadRewarded(Context cx, zzl adRequest, String placementId, String adUnitId, AdLoadListener listener) throws WrappedException2 {
        try {
            this.delegate.loadRewarded(WrapperUtil.wrap(cx), adRequest, placementId, adUnitId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadAdsWithOptions(Context cx, zzl adRequest, String placementId, String adUnitId, AdLoadListener listener, zzbfw nativeAdOptions, List summaryList) throws WrappedException2 {
        try {
            // The native ad options and summary list pass through untouched alongside the request,
            // ids and listener.
            this.delegate.loadAdsWithOptions(WrapperUtil.wrap(cx), adRequest, placementId, adUnitId, listener, nativeAdOptions, summaryList);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadAppOpen(Context cx, zzl adRequest, String placementId, AdLoadListener listener) throws WrappedException2 {
        try {
            this.delegate.loadAppOpen(WrapperUtil.wrap(cx), adRequest, placementId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void loadRewardedInterstitial(Context cx, zzl adRequest, String placementId, AdLoadListener listener) throws WrappedException2 {
        try {
            this.delegate.loadRewardedInterstitial(WrapperUtil.wrap(cx), adRequest, placementId, listener);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void pause(Context cx) throws WrappedException2 {
        try {
            this.delegate.pause(WrapperUtil.wrap(cx));
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void resume(Context cx) throws WrappedException2 {
        try {
            this.delegate.resume(WrapperUtil.wrap(cx));
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void showAd(Context cx) throws WrappedException2 {
        try {
            this.delegate.showAd(WrapperUtil.wrap(cx));
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void setContext(Context cx) throws WrappedException2 {
        try {
            this.delegate.setContext(WrapperUtil.wrap(cx));
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /**
     * Nothing here records that destroy ran, so later calls on this wrapper still reach the
     * delegate and their outcome depends on it.
     */
    public final void destroy() throws WrappedException2 {
        try {
            this.delegate.destroy();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void start() throws WrappedException2 {
        try {
            this.delegate.start();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void stop() throws WrappedException2 {
        try {
            this.delegate.stop();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void setImmersiveMode(boolean enabled) throws WrappedException2 {
        try {
            this.delegate.setImmersiveMode(enabled);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final View getView() throws WrappedException2 {
        try {
            // The delegate's wrapped view is unwrapped and cast to View; if it is not a View, the
            // ClassCastException is thrown inside the try block and also arrives as
            // WrappedException2.
            return (View) WrapperUtil.unwrap(this.delegate.getWrappedView());
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }
}
