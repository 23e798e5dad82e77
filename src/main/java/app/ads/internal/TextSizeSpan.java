/*
 * Span that sets one fixed text size on the paint for both drawing and measuring, so layout and
 * rendering agree.
 */
package app.ads.internal;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSizeSpan extends MetricAffectingSpan {
    private final float size;

    public TextSizeSpan(float f) {
        this.size = f;
    }

    /**
     * Both update methods reject a null paint and then share this one path.
     */
    private final void apply(TextPaint textPaint) {
        PaintUtils.applySize(textPaint, this.size);
    }

    public void updateDrawState(TextPaint textPaint) {
        Preconditions2.checkNotNullParameter(textPaint, "paint");
        apply(textPaint);
    }

    public void updateMeasureState(TextPaint textPaint) {
        Preconditions2.checkNotNullParameter(textPaint, "paint");
        apply(textPaint);
    }
}
