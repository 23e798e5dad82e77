/*
 * Declares the ad-loading contract: build a request from client parameters, check whether it may
 * be shown, fetch an ad result for it, check a result against its request, and expose the request
 * settings.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzfgk;

public interface AdManager {
    AdResult requestAd(AdRequest2 adRequest);

    boolean canShowAd(AdRequest2 adRequest);

    boolean isAdValid(AdRequest2 adRequest, AdResult adResult);

    @Deprecated
    AdRequest2 createAdRequest(zzl adRequest, String adType, zzw adSize);

    zzfgk getRequestSettings();
}
