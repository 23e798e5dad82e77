/*
 * Hosts one ad view: measuring takes the first child's size when that child is not GONE and
 * otherwise falls back to the ad size in pixels, then layout centers the child inside this view's
 * bounds. The ad listener, ad size and ad unit id are not stored here; each getter and setter
 * passes straight through to the client field.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Centers its first child, or measures itself from the ad size when there is no visible child.
 */
public final class AdContainerView extends ViewGroup {

	private com.google.android.gms.ads.internal.client.i0 client;

	protected AdContainerView() {
		super(null);
	}

	/**
	 * Returns the AD-Listener.
	 */
	public final AdListenerAdapter2 getAdListener() {
		return client.d();
	}

	/**
	 * Returns the AD-Size.
	 */
	public final AdSize getAdSize() {
		return client.e();
	}

	/**
	 * Returns the Ad-Unit-id
	 */
	public final String getAdUnitId() {
		return client.m();
	}

	/**
	 * Sets the AD-Listener.
	 */
	public final void setAdListener(AdListenerAdapter2 adListenerAdapter2) {
		client.t(adListenerAdapter2);
	}

	/**
	 * Sets the AD-Size.
	 */
	public final void setAdSize(AdSize adSize) {
		// The client takes an array of sizes, so a single size is wrapped in a one-element array.
		AdSize[] adSizes = {adSize};
		client.u(adSizes);
	}

	/**
	 * Sets the Ad-Unit-ID.
	 */
	public final void setAdUnitId(String adUnitId) {
		client.w(adUnitId);
	}

	@Override
	protected final void onLayout(boolean changed, int l, int t, int r, int b) {
		View child = getChildAt(0);
		// Visibility 8 is View.GONE. A GONE or absent child is not laid out at all.
		if (child != null && child.getVisibility() != 8) {
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			// Centering splits the spare space evenly: a 320 px wide container with a 300 px child
			// gives a left edge of (320 - 300) / 2 = 10. Integer division drops an odd leftover
			// pixel on the right and bottom.
			int childLeft = (r - l - childWidth) / 2;
			int childTop = (b - t - childHeight) / 2;
			child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		AdSize adSize;
		int width = 0;
		int height = 0;
		View view = getChildAt(0);
		if (view != null && view.getVisibility() != 8) {
			measureChild(view, widthMeasureSpec, heightMeasureSpec);
			width = view.getMeasuredWidth();
			height = view.getMeasuredHeight();
		} else {
			// A NullPointerException while reading the size is logged and treated as no size, so
			// the view measures from zero rather than crashing.
			try {
				adSize = getAdSize();
			} catch (NullPointerException e) {
				Logger2.e("Unable to retrieve ad size.", e);
				adSize = null;
			}
			if (adSize != null) {
				Context context = getContext();
				width = adSize.getWidthInPixels(context);
				height = adSize.getHeightInPixels(context);
			}
		}
		// The suggested minimum sets a floor, and resolveSize then fits the result to the parent's
		// spec. A 320 px ad under an AT_MOST 300 spec resolves to 300.
		width = Math.max(width, getSuggestedMinimumWidth());
		height = Math.max(height, getSuggestedMinimumHeight());
		setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
	}
}
