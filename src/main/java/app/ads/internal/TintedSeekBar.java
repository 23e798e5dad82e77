/*
 * SeekBar that delegates tinting to a SeekBarTintHelper. The helper loads tint attributes at
 * construction. It is then called after each super call: when the drawable state changes, when
 * drawables jump to their current state, and after drawing, to add tick marks.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintedSeekBar extends SeekBar {
    private final SeekBarTintHelper seekBarTintHelper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        // Uses the theme's seek bar style attribute as the default style.
        this(context, attrs, ThemeAttrs.SEEK_BAR_STYLE);
    }

    public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        // The helper must exist before loadFromAttributes, and it is needed by every override
        // below.
        seekBarTintHelper = new SeekBarTintHelper(this);
        seekBarTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        seekBarTintHelper.applyDrawableState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        seekBarTintHelper.applyJumpDrawables();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        seekBarTintHelper.drawTickMarks(canvas);
    }
}
