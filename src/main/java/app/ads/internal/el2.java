/*
 * Deprecated callback interface for interstitial mediation adapters. Errors are reported either as
 * an l1 object or, through a deprecated method, as an int code, and three more adapter callbacks
 * take only the adapter.
 */
package app.ads.internal;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface el2 {

	void l(MediationInterstitialAdapter adapter, l1 error);

	@Deprecated
	void c(MediationInterstitialAdapter adapter, int errorCode);

	void m(MediationInterstitialAdapter adapter);

	void o(MediationInterstitialAdapter adapter);

	void s(MediationInterstitialAdapter adapter);

}
