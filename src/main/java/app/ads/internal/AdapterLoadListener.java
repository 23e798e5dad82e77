/*
 * Receives adapter lifecycle callbacks and forwards each one to the matching listener. Load
 * success and failure go to the host, open and close go to the display listener, clicks go to the
 * click listener, and video completion and rewards go to the reward observers. Initialization,
 * left-application and failed-to-show events are accepted and ignored.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbxc;

final class AdapterLoadListener extends AdapterListenerStub {

	final LoadCallbacks host;
	final ClickListener clickListener;
	final DisplayListener displayListener;
	final RewardObservers adObservers;

	AdapterLoadListener(AdapterLoader adapterLoader, LoadCallbacks host, ClickListener clickListener, DisplayListener displayListener, RewardObservers adObservers) {
		this.host = host;
		this.clickListener = clickListener;
		this.displayListener = displayListener;
		this.adObservers = adObservers;
	}

	@Override
	public final void onInitializationSucceeded(ObjectWrapper adWrapper) {
	}

	@Override
	public final void onInitializationFailed(ObjectWrapper adWrapper, int errorCode) {
	}

	@Override
	public final void onVideoCompleted(ObjectWrapper adWrapper) {
		this.adObservers.onVideoCompleted();
	}

	@Override
	public final void onAdOpened(ObjectWrapper adWrapper) {
		this.displayListener.onOpened();
	}

	@Override
	public final void onRewarded(ObjectWrapper adWrapper, zzbxc rewardItem) {
		this.adObservers.onRewarded(rewardItem);
	}

	@Override
	public final void onAdLoaded(ObjectWrapper adWrapper) {
		this.host.onLoaded();
	}

	@Override
	public final void onAdClosed(ObjectWrapper adWrapper) {
		this.displayListener.onClosed();
	}

	@Override
	public final void onAdLeftApplication(ObjectWrapper adWrapper) {
	}

	@Override
	public final void onAdFailedToLoad(ObjectWrapper adWrapper) {
		// This callback carries no error code, so every failure reaches the host with the fixed
		// code 4.
		this.host.onFailedToLoad(4);
	}

	@Override
	public final void onAdFailedToShow(ObjectWrapper adWrapper, int resultCode) {
	}

	@Override
	public final void onAdClicked(ObjectWrapper adWrapper) {
		this.clickListener.onAdClicked();
	}
}
