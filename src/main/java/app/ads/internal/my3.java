/*
 * Emoji span that draws its glyph through the helper from a(). When EmojiCompat's span indicator
 * is enabled, it first paints a filled rectangle b() wide behind the glyph.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

public final class my3 extends qs1 {
    /**
     * Shared by all instances and created on first use by c().
     */
    private static Paint g;

    public my3(androidx.emoji2.text.g emojiData) {
        super(emojiData);
    }

    // Lazily creates the paint for the indicator background.
    private static Paint c() {
        // The color is read from EmojiCompat only when the paint is first built, and later calls
        // reuse that paint unchanged.
        if (g == null) {
            TextPaint paint = new TextPaint();
            g = paint;
            paint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            g.setStyle(Paint.Style.FILL);
        }
        return g;
    }

    @Override
    public void draw(@SuppressLint({"UnknownNullness"}) Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            // The rectangle starts at x and covers the full line height from top to bottom.
            canvas.drawRect(x, top, x + b(), bottom, c());
        }
        a().a(canvas, x, y, paint);
    }
}
