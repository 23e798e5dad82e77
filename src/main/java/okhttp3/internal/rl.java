/*
 * Draws a count badge: a filled circle in the upper right of its bounds with centered white text.
 * The badge is hidden when the count is "0". setCount stores the text and asks for a redraw, and
 * draw sizes the circle from the current bounds.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import ru.dalsanix.khd.apq.R;

public class rl extends Drawable {

    private Paint backgroundPaint;
    private Paint textPaint;
    /**
     * Reused on every draw to measure the text, so drawing allocates no new Rect.
     */
    private Rect textBounds = new Rect();

    private boolean visible;
    private String text = "";

    public rl(Context context) {
        Resources resources = context.getResources();
        float textSize = resources.getDimension(R.dimen.badge_count_textsize);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.background_color));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        text = count;
        // The comparison ignores case, and any other string, including an empty one, makes the
        // badge visible. A null count throws NullPointerException.
        visible = !count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Example with 48x48 bounds: radius = (48/2)/2 = 12, centerX = 48 - 12 - 1 + 5 = 40, and
        // centerY = 12 - 5 = 7, so part of the circle can fall outside the top edge.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        // Texts of up to two characters get a circle of radius + 5.5 and longer texts get radius +
        // 6.5, each truncated to int; with radius 12 that is 17 or 18.
        if (text.length() <=2) {
            canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), backgroundPaint);
        }
        else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), backgroundPaint);
        }

        // The bounds are measured for the stored text, not for the label drawn below.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
    /* Draw the badge */
        float textY = centerY + (textHeight / 2f);
        // Any text longer than two characters, such as "100" or "abc", is shown as the fixed label
        // "99+".
        if (text.length() > 2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(text, centerX, textY, textPaint);
    }

    /**
     * Alpha and color filter requests are ignored, so both paints keep the colors set in the
     * constructor.
     */
    @Override
    public void setAlpha(int alpha) { }
    @Override
    public void setColorFilter(ColorFilter colorFilter) { }
    @Override
    public int getOpacity() {
        // UNKNOWN is returned because the drawable paints only a circle and text, not its whole
        // bounds.
        return PixelFormat.UNKNOWN;
    }
}
