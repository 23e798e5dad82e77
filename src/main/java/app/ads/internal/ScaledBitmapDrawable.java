/*
 * Drawable that draws one bitmap scaled and aligned inside its bounds. Every setter and
 * onBoundsChange marks the cached layout dirty and invalidates. draw then recomputes scale factors
 * and offsets only while dirty, and applies them by scaling and then translating the canvas before
 * drawing. Offsets are stored in unscaled bitmap units because the translate comes after the
 * scale.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledBitmapDrawable extends Drawable {
    private Bitmap bitmap;
    /**
     * Set by every setter and by bounds changes; cleared once draw has recomputed the layout.
     */
    private boolean dirty;
    /**
     * Offsets are in bitmap pixels, not screen pixels, because translate runs after scale.
     */
    private float offsetX;
    private float offsetY;
    private ScaledBitmapDrawable.ScaleType scaleType = ScaleType.NO_SCALE;
    private ScaledBitmapDrawable.HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;
    private ScaledBitmapDrawable.VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
    /**
     * Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), giving smooth scaled output.
     */
    private final Paint paint = new Paint(3);
    /**
     * Stays the identity in this class; all positioning is done on the canvas.
     */
    private Matrix matrix = new Matrix();
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;

    public final void setHorizontalAlignment(ScaledBitmapDrawable.HorizontalAlignment value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.horizontalAlignment = value;
        this.dirty = true;
        this.invalidateSelf();
    }

    public final void setVerticalAlignment(ScaledBitmapDrawable.VerticalAlignment value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.verticalAlignment = value;
        this.dirty = true;
        this.invalidateSelf();
    }

    public final void setBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.dirty = true;
        this.invalidateSelf();
    }

    public final void setScaleType(ScaledBitmapDrawable.ScaleType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.scaleType = value;
        this.dirty = true;
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        Bitmap current = this.bitmap;
        int bitmapWidth;
        if (current == null) {
            bitmapWidth = 0;
        } else {
            bitmapWidth = current.getWidth();
        }

        current = this.bitmap;
        int bitmapHeight;
        if (current == null) {
            bitmapHeight = 0;
        } else {
            bitmapHeight = current.getHeight();
        }

        // A missing or zero-sized bitmap skips the layout math, which would divide by zero. A
        // non-null bitmap is still drawn, with only the identity matrix applied.
        if (bitmapHeight <= 0 || bitmapWidth <= 0) {
            current = this.bitmap;
            if (current != null) {
                canvas.drawBitmap(current, this.matrix, this.paint);
            }

            canvas.restore();
            return;
        }

        // scale and offsets are recomputed only after the bitmap or bounds changed
        if (this.dirty) {
            float boundsWidth = this.getBounds().width();
            float boundsHeight = this.getBounds().height();
            // Example: with bounds of 200x100 and a 100x100 bitmap, scaleX is 2 and scaleY is 1.
            // FILL turns both into 2, FIT turns both into 1, NO_SCALE resets both to 1, and
            // STRETCH keeps 2 and 1 through the default branch.
            this.scaleX = boundsWidth / (float)bitmapWidth;
            this.scaleY = boundsHeight / (float)bitmapHeight;
            switch (this.scaleType) {
                case FILL:
                    this.scaleX = this.scaleY = Math.max(this.scaleX, this.scaleY);
                    break;
                case FIT:
                    this.scaleX = this.scaleY = Math.min(this.scaleX, this.scaleY);
                    break;
                case NO_SCALE:
                    this.scaleX = 1.0F;
                    this.scaleY = 1.0F;
                    break;
                default:
                    break;
            }

            // This is the on-screen size after scaling, and it can exceed the bounds under FILL.
            float scaledWidth = (float)bitmapWidth * this.scaleX;
            float scaledHeight = (float)bitmapHeight * this.scaleY;
            float newOffsetX;
            switch (this.horizontalAlignment) {
                case CENTER:
                    // The gap is divided by the scale to express it in bitmap units. Example: FIT
                    // with a 200-wide bounds and a 100-wide scaled bitmap at scale 1 gives an
                    // offset of 50.
                    newOffsetX = (boundsWidth - scaledWidth) / 2 / this.scaleX;
                    break;
                case RIGHT:
                    // Right alignment uses the whole gap. Under FILL that gap is negative, so the
                    // bitmap shifts left and its left edge is cropped.
                    newOffsetX = (boundsWidth - scaledWidth) / this.scaleX;
                    break;
                default:
                    newOffsetX = 0.0F;
                    break;
            }

            this.offsetX = newOffsetX;
            float newOffsetY = 0.0F;
            switch (this.verticalAlignment) {
                case CENTER:
                    // Example: FILL with a 100x100 bitmap in 200x100 bounds gives a scaled height
                    // of 200. The offset is (100-200)/2/2 = -25 bitmap units, which is -50 screen
                    // pixels.
                    newOffsetY = (boundsHeight - scaledHeight) / 2 / this.scaleY;
                    break;
                case BOTTOM:
                    newOffsetY = (boundsHeight - scaledHeight) / this.scaleY;
                    break;
                default:
                    break;
            }
            this.offsetY = newOffsetY;
            // Clearing the flag here means later draws reuse the cached values until something
            // changes.
            this.dirty = false;
        }

        // Scaling first means the translate below is multiplied by the scale, which is why the
        // offsets were divided by it.
        canvas.scale(this.scaleX, this.scaleY);
        canvas.translate(this.offsetX, this.offsetY);
        current = this.bitmap;
        if (current != null) {
            canvas.drawBitmap(current, matrix, paint);
        }

        // Restoring pairs with the save at the start, so the caller's canvas state is unchanged.
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the bitmap's pixels or the alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // New bounds change both the scale ratios and the alignment gaps, so the layout must be
        // recomputed.
        this.dirty = true;
        this.invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha only affects the paint, so the cached layout stays valid.
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public enum HorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum VerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum ScaleType {
        /**
         * STRETCH has no case in draw, so it keeps separate per-axis ratios and may distort the
         * bitmap.
         */
        NO_SCALE, FIT, FILL, STRETCH
    }
}
