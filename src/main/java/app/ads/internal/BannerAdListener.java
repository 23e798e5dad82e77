package app.ads.internal;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Deprecated listener for third-party banner adapter events. Each callback receives the adapter
 * that raised it.
 */
@Deprecated
public interface BannerAdListener {

    /**
     * This callback will be invoked when the third party banner adapter fails to load an ad.
     */
    public abstract void onAdFailedToLoad(MediationBannerAdapter adapter, AdLoadError error);

    public abstract void onAdLoaded(MediationBannerAdapter adapter);

    public abstract void onAdOpened(MediationBannerAdapter adapter);

    /**
     * This method lacks the abstract keyword, but interface methods are abstract anyway, so
     * implementers must still define it.
     */
    public void onAdClicked(MediationBannerAdapter adapter);

    public abstract void onAdClosed(MediationBannerAdapter adapter);

    /**
     * This callback is invoked when an app event is received.
     */
    public abstract void onAppEvent(MediationBannerAdapter adapter, String s, String s1);
}
