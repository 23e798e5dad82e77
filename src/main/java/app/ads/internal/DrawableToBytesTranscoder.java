/*
 * Turns a decoded Drawable into bytes by picking an encoder from its runtime type. Bitmap
 * drawables are rewrapped as a bitmap resource tied to the pool and sent to the bitmap transcoder.
 * GIF drawables go to the GIF transcoder as the same resource object.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final Store bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(Store bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Unchecked cast through the raw Resource type. It is sound only because transcode calls it
     * after confirming the held drawable is a GifDrawable, so the resource object is reused
     * without copying.
     */
    private static Resource<GifDrawable> castToGif(Resource<Drawable> toTranscode) {
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        // The bitmap is taken out of the drawable and wrapped with bitmapPool so the bitmap
        // transcoder receives a Resource of the type it expects.
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(BitmapResource.create(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        }
        // Any other drawable type, such as a color or vector drawable, produces null, so callers
        // must be ready for a null result.
        return null;
    }
}
