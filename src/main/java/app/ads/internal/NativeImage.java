/*
 * Copies an image description from a remote-backed ImageSource into final fields at construction,
 * so the getters never call the source again. Each property is read in its own try block. A
 * RemoteException is logged and that property falls back to a default (null drawable, null URI,
 * scale 1.0, width and height -1), while the remaining properties are still read.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeImage extends BaseImage {
    private final ImageSource source;
    private final Drawable drawable;
    private final Uri imageUri;
    private final double scale;
    private final int width;
    private final int height;

    public NativeImage(ImageSource source) {
        Uri uri;
        Drawable drawable2 = null;
        this.source = source;
        try {
            IObjectWrapper drawableWrapper = source.getDrawableWrapper();
            // A null wrapper yields a null drawable without attempting to unwrap, and the
            // unwrapped object is assumed to be a Drawable.
            drawable2 = drawableWrapper != null ? (Drawable) ObjectWrappers.unwrap(drawableWrapper) : null;
        } catch (RemoteException e) {
            AdsLogger.error("", e);
        }
        this.drawable = drawable2;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e2) {
            AdsLogger.error("", e2);
            uri = null;
        }
        this.imageUri = uri;
        // 1.0 stands for unscaled and stays in place if getScale fails.
        double scale2 = 1.0d;
        try {
            scale2 = this.source.getScale();
        } catch (RemoteException e3) {
            AdsLogger.error("", e3);
        }
        this.scale = scale2;
        // -1 marks an unknown size: i ends up as the height and i2 as the width, each keeping -1
        // if its own call fails.
        int i = -1;
        int i2 = -1;
        try {
            i2 = this.source.getWidth();
        } catch (RemoteException e4) {
            AdsLogger.error("", e4);
        }
        this.width = i2;
        try {
            i = this.source.getHeight();
        } catch (RemoteException e5) {
            AdsLogger.error("", e5);
        }
        this.height = i;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getImageUri() {
        return this.imageUri;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
