package app.ads.internal;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Span whose size is derived from the font metrics and the emoji metadata.
 */
public abstract class qs1 extends ReplacementSpan {

    private final androidx.emoji2.text.g c;

    // The following fields are updated in getSize
    private final Paint.FontMetricsInt b = new Paint.FontMetricsInt();

    /**
     * d and e_3 stay at -1 until getSize has run at least once.
     */
    private short d = -1;
    private short e_3 = -1;
    private float f = 1.0f;


    qs1(androidx.emoji2.text.g metadata) {
        dy2.g(metadata, "metadata cannot be null");
        this.c = metadata;
    }

    /**
     * Returns the metadata object from the span.
     *
     * @return Metadata object for the span
     */
    public final androidx.emoji2.text.g a() {
        return c;
    }

    final int b() {
        return d;
    }

    @Override
    public int getSize(@SuppressLint("UnknownNullness") final Paint paint, final CharSequence text,
            final int start,
            final int end, final Paint.FontMetricsInt fontMetricsInt) {
        // b is reused on every call so no metrics object is allocated per measurement.
        paint.getFontMetricsInt(b);
        // The scale is font height over metadata height. With ascent -40, descent 10 and c.e() 25,
        // f is 50 / 25 = 2.0. A c.i() of 30 then gives a width of 60.
        f = Math.abs(b.descent - b.ascent) * 1.0f / c.e();
        // The casts to short truncate, so sizes above 32767 wrap around.
        e_3 = (short) (c.e() * f);
        d = (short) (c.i() * f);
        // fontMetricsInt may be null. When it is given, the font's metrics are copied into it so
        // the line height follows the font.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = b.ascent;
            fontMetricsInt.descent = b.descent;
            fontMetricsInt.top = b.top;
            fontMetricsInt.bottom = b.bottom;
        }
        return d;
    }
}
