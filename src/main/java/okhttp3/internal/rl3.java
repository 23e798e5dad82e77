/*
 * Draws drawables centered vertically within a stored height. A drawable can be stretched between
 * two x positions, spread across the stored width, or centered on an x at its intrinsic width.
 * drawWithBadge draws an icon, then a badge drawable over it at the same center. Width and height
 * start at zero until setSize is called, and with height zero every drawable is centered on y = 0.
 */
package okhttp3.internal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class rl3 {

    private int width;
    private int height;

    private final int getCenterY() {
        return height / 2;
    }

    private final int topOf(Drawable drawable) {
        int centerY = this.getCenterY();
        // Integer division: with height 48 and intrinsic height 25, top = 24 - 12 = 12 and bottom
        // = 24 + 12 = 36, so an odd height loses one pixel.
        return centerY - drawable.getIntrinsicHeight() / 2;
    }

    private final int bottomOf(Drawable drawable) {
        int centerY = this.getCenterY();
        return centerY + drawable.getIntrinsicHeight() / 2;
    }

    public final void drawAt(Canvas canvas, Drawable drawable, int left, int right) {
        bc2.h(canvas, "canvas");
        // A null drawable is skipped without error; the canvas argument goes to bc2.h first.
        if (drawable == null) {
            return;
        }
        drawable.setBounds(left, this.topOf(drawable), right, this.bottomOf(drawable));
        drawable.draw(canvas);
    }

    public final void drawFull(Canvas canvas, Drawable drawable) {
        bc2.h(canvas, "canvas");
        if (drawable == null) {
            return;
        }
        // The drawable spans x = 0 to the stored width, and its intrinsic width is ignored.
        drawable.setBounds(0, this.topOf(drawable), this.width, this.bottomOf(drawable));
        drawable.draw(canvas);
    }

    public final void drawCenteredAt(Canvas canvas, Drawable drawable, int centerX) {
        bc2.h(canvas, "canvas");
        if (drawable == null) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        // An odd width is truncated: width 25 centered at x = 100 gives left 88 and right 112, 24
        // pixels wide.
        int left = centerX - drawableWidth / 2;
        int right = centerX + drawableWidth / 2;
        int top = this.topOf(drawable);
        int bottom = this.bottomOf(drawable);
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    public final void drawWithBadge(Canvas canvas, int centerX, Drawable drawable, int count, ht3 badge) {
        bc2.h(canvas, "canvas");
        this.drawCenteredAt(canvas, drawable, centerX);
        // The count is turned into a string for the badge, and the badge is drawn after the icon
        // at the same x so it lands on top. A null badge leaves only the icon.
        if (badge != null) {
            badge.a(String.valueOf(count));
            this.drawCenteredAt(canvas, badge, centerX);
        }
    }

    /**
     * Must run before any draw call, because the vertical center and the full width come from
     * these values.
     */
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
