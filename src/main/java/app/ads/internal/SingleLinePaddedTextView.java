/*
 * Text view that, for a single laid-out line with positive line spacing extra, turns that spacing
 * into padding above and below the text and grows the measured height to match. onMeasure drives
 * the cycle: it clears stale padding when the height changed since the last pass, applies padding
 * at most once until cleared, and records the height for the next pass. The compound padding
 * getters add the extra amounts, so the base view lays the text out inside them.
 */
package app.ads.internal;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class SingleLinePaddedTextView extends com.yandex.div.internal.widget.a {
	/**
	 * Extra padding in pixels. Both are 0 until applyExtraPadding succeeds and are returned to 0
	 * by resetExtraPadding.
	 */
	private int extraPaddingTop;
	private int extraPaddingBottom;
	/**
	 * True while padding may be applied. It is cleared once padding is set, which stops every
	 * later measure pass from adding it again.
	 */
	private boolean canApplyExtraPadding = true;
	public SingleLinePaddedTextView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		Preconditions2.checkNotNull(context);
	}

	public SingleLinePaddedTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultArgs defaultArgs) {
		// Bits of i2 select defaults: bit 2 replaces attributeSet with null and bit 4 replaces i
		// with 0, so i2 = 6 uses both defaults.
		this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
	}

	// Splits the extra line spacing of a single line between top and bottom padding
	private final boolean applyExtraPadding() {
		int limit = F();
		CharSequence text = getText();
		Layout layout = getLayout();
		float lineSpacingExtra = getLineSpacingExtra();
		if (layout == null) {
			return false;
		}
		// Requires a positive F() value, positive spacing, text or hint present and exactly one
		// line. Multi-line or empty views get no padding.
		if (this.canApplyExtraPadding && limit > 0 && lineSpacingExtra > 0.0f
				&& (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(getHint())) && getLayout().getLineCount() == 1) {
			// Bottom casts before dividing, so spacing 5.0 gives bottom 5 / 2 = 2, while top
			// converts 2.5 through NumberConversions. The two halves can therefore differ by one.
			this.extraPaddingTop = NumberConversions.floatToInt(lineSpacingExtra / 2.0f);
			this.extraPaddingBottom = (int) lineSpacingExtra / 2;
			this.canApplyExtraPadding = false;
			return true;
		}
		return false;
	}

	private final void resetExtraPadding() {
		this.canApplyExtraPadding = true;
		this.extraPaddingTop = 0;
		this.extraPaddingBottom = 0;
	}

	private final boolean shouldResetPadding() {
		// -1 means no earlier measurement, so the first pass never resets.
		int lastMeasuredHeight = getLastMeasuredHeight();
		if (lastMeasuredHeight == -1) {
			return false;
		}
		// A reset needs both existing padding and a height change since the last pass, e.g. 45
		// last time and 60 now.
		if ((this.extraPaddingTop == 0 && this.extraPaddingBottom == 0) || lastMeasuredHeight - getMeasuredHeight() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public int getCompoundPaddingBottom() {
		return super.getCompoundPaddingBottom() + this.extraPaddingBottom;
	}

	@Override
	public int getCompoundPaddingTop() {
		return super.getCompoundPaddingTop() + this.extraPaddingTop;
	}

	@Override
	protected void onMeasure(int i, int i2) {
		super.onMeasure(i, i2);
		if (shouldResetPadding()) {
			resetExtraPadding();
		}
		if (applyExtraPadding()) {
			int measuredHeightAndState = getMeasuredHeightAndState();
			// Keeps the measure mode and adds both paddings to the size, e.g. 40 + 3 + 2 = 45.
			int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measuredHeightAndState) + this.extraPaddingTop + this.extraPaddingBottom, View.MeasureSpec.getMode(measuredHeightAndState));
			super.setMeasuredDimension(getMeasuredWidthAndState(), makeMeasureSpec);
		}
		// Stored after any adjustment, so the next pass compares against the padded height.
		setLastMeasuredHeight(getMeasuredHeight());
	}

	@Override
	protected void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		super.onTextChanged(charSequence, i, i2, i3);
		// Unless K() returns true, any text change clears the padding so the next measure can
		// decide afresh.
		if (!K()) {
			resetExtraPadding();
		}
	}
}
