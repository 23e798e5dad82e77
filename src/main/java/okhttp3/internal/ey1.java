/*
 * Transformation that scales a bitmap through ow3.f and identifies itself for caching by a fixed
 * byte string. Every instance is equal to every other and shares one constant hash, so any two are
 * interchangeable as keys.
 */
package okhttp3.internal;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class ey1 extends q9 {
    /**
     * Encoded once with the ze2.a charset and reused for each digest update.
     */
    private static final byte[] b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(ze2.a);

    @Override
    protected Bitmap c(l9 store, Bitmap toTransform, int outWidth, int outHeight) {
        return ow3.f(store, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the class, since the transformation has no settings.
        return o instanceof ey1;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Feeds the same bytes for every instance, so all instances give the same digest input.
        messageDigest.update(b);
    }
}
