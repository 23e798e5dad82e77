/*
 * Binder interface for a remote ad object. Callers set the ad unit id, request, user id and
 * listeners, and then call loadAd. State is queried through isLoaded and isLoading. The show
 * variants display the ad, while pause, resume and destroy take part in its lifecycle.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbwx;

public interface g76 extends IInterface {
    boolean isLoaded();

    void setUserId(String userId);

    void setListener(e76 listener);

    void setAppEventListener(j76 appEventListener);

    void pause(e82 context);

    void destroy();

    void resume(e82 context);

    void showAdWithContext(e82 context);

    void setImmersiveMode(boolean immersiveModeEnabled);

    void show();

    void setRewardedListener(q86 listener);

    String getMediationAdapterClassName();

    jj7 getVideoController();

    void setAdUnitId(String adUnitId);

    void loadAd();

    void setAdRequest(zzbwx adRequest);

    void isReady();

    void showWithContext(e82 context);

    boolean isLoading();

    Bundle getExtras();
}
