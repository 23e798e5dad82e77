/*
 * Static helper that returns a TextPaint's letter spacing, which the platform offers from API
 * level 21.
 */
package app.ads.internal;

import android.text.TextPaint;

public final class TextPaintCompat {
   public static float getLetterSpacing(TextPaint textPaint) {
      return textPaint.getLetterSpacing();
   }
}
