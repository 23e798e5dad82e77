/*
 * Binder-style interface, since it extends IInterface, with two ad-creation calls; each call takes
 * a request object and an AdRequestCallback.
 */
package app.ads.internal;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbvi;

public interface AdCreatorInterface extends IInterface {

  void createInterstitialAd(zzbvi request, AdRequestCallback callback);

  void createRewardedAd(zzbve request, AdRequestCallback callback);
}
