/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables so that bitmap images tile
 * horizontally inside rounded shapes. loadAttributes reads both drawables from the view's
 * attributes and passes them to tileAnimationDrawable and tileDrawable. These walk through
 * wrapper, layer and animation drawables and replace each BitmapDrawable with a ShapeDrawable
 * painted by a repeating BitmapShader. The first bitmap met during this walk is remembered for
 * getFirstBitmap.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarTinter {
    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable, so this
     * order must match loadAttributes.
     */
    private static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set by the first BitmapDrawable that tileDrawable converts; later bitmaps never replace it.
     */
    private Bitmap firstBitmap;
    private final ProgressBar progressBar;

    ProgressBarTinter(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private Shape createRoundedShape() {
        // Eight radii give an x and y radius of 5 pixels at each of the four corners. With no
        // inner rectangle the shape is filled.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    /**
     * Drawables that are not animations pass through unchanged.
     */
    private Drawable tileAnimationDrawable(Drawable drawable) {
        if (!(drawable instanceof AnimationDrawable)) {
            return drawable;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        AnimationDrawable animationDrawable2 = new AnimationDrawable();
        animationDrawable2.setOneShot(animationDrawable.isOneShot());
        for (int i = 0; i < numberOfFrames; i++) {
            // Each frame is tiled with clipping on and set to level 10000, the highest drawable
            // level, so a clipped frame draws at full width.
            Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
            frame.setLevel(10000);
            animationDrawable2.addFrame(frame, animationDrawable.getDuration(i));
        }
        // The rebuilt animation gets the same full level as its frames.
        animationDrawable2.setLevel(10000);
        return animationDrawable2;
    }

    Bitmap getFirstBitmap() {
        return this.firstBitmap;
    }

    void loadAttributes(AttributeSet attributeSet, int i) {
        androidx.appcompat.widget.o0 attributes = androidx.appcompat.widget.o0.v(this.progressBar.getContext(), attributeSet, ATTRS, i, 0);
        Drawable indeterminate = attributes.h(0);
        // Only drawables that are present replace the bar's own; an absent attribute leaves the
        // current drawable in place.
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(tileAnimationDrawable(indeterminate));
        }
        Drawable progress = attributes.h(1);
        if (progress != null) {
            this.progressBar.setProgressDrawable(tileDrawable(progress, false));
        }
        attributes.w();
    }

    /**
     * z chooses whether a converted bitmap is wrapped in a ClipDrawable, so that the drawable's
     * level controls how much of it shows.
     */
    Drawable tileDrawable(Drawable drawable, boolean z) {
        // A wrapper is updated in place and returned itself rather than copied.
        if (drawable instanceof WrappingDrawable) {
            WrappingDrawable wrapper = (WrappingDrawable) drawable;
            Drawable wrapped = wrapper.getWrappedDrawable();
            if (wrapped != null) {
                wrapper.setWrappedDrawable(tileDrawable(wrapped, z));
            }
            return drawable;
        }
        // Anything that is neither a layer list nor a bitmap is returned unchanged.
        if (!(drawable instanceof LayerDrawable)) {
            if (!(drawable instanceof BitmapDrawable)) {
                return drawable;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.firstBitmap == null) {
                this.firstBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundedShape());
            // REPEAT tiles the bitmap across the width, while CLAMP stretches its edge pixels
            // vertically instead of repeating rows.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Keeps any color filter the original bitmap drawable had.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the visible part grows from
            // the left as the level rises.
            return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        int numberOfLayers = layerDrawable.getNumberOfLayers();
        Drawable[] drawableArr = new Drawable[numberOfLayers];
        for (int i = 0; i < numberOfLayers; i++) {
            int id = layerDrawable.getId(i);
            // Only the progress and secondaryProgress layers are clipped. For background,
            // secondaryProgress and progress layers this passes false, true and true, so the
            // background is tiled but drawn in full.
            drawableArr[i] = tileDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
        }
        // The new LayerDrawable starts without the original ids, so they are copied back below;
        // this keeps lookups by layer id finding the progress layers.
        LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
        for (int i2 = 0; i2 < numberOfLayers; i2++) {
            layerDrawable2.setId(i2, layerDrawable.getId(i2));
            // The per-layer gravity, size and inset getters exist only from API 23, so older
            // versions keep the new layers' defaults.
            if (Build.VERSION.SDK_INT >= 23) {
                LayerCopier.copyLayerProperties(layerDrawable, layerDrawable2, i2);
            }
        }
        return layerDrawable2;
    }

    private static class LayerCopier {
        // Copies the per-layer layout properties of src onto dst.
        public static void copyLayerProperties(LayerDrawable src, LayerDrawable dst, int i) {
            LayerGravitySetter.set(dst, i, src.getLayerGravity(i));
            LayerWidthSetter.set(dst, i, LayerWidthGetter.get(src, i));
            LayerHeightSetter.set(dst, i, LayerHeightGetter.get(src, i));
            LayerInsetLeftSetter.set(dst, i, LayerInsetLeftGetter.get(src, i));
            LayerInsetRightSetter.set(dst, i, src.getLayerInsetRight(i));
            LayerInsetTopSetter.set(dst, i, LayerInsetTopGetter.get(src, i));
            LayerInsetBottomSetter.set(dst, i, src.getLayerInsetBottom(i));
            LayerInsetStartSetter.set(dst, i, LayerInsetStartGetter.get(src, i));
            LayerInsetEndSetter.set(dst, i, src.getLayerInsetEnd(i));
        }
    }
}
