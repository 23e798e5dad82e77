/*
 * Value object for a loaded image: a bitmap, optional raw bytes, an optional source Uri and the
 * ImageOrigin it came from. Equality and the hash cover the bitmap, the origin and the Uri but not
 * the byte array. So two results that differ only in data compare equal and hash alike.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageResult {
    private final Bitmap bitmap;
    private final Uri uri;
    private final byte[] data;
    private final ImageOrigin source;

    /**
     * Convenience form that leaves the raw data null.
     */
    public ImageResult(Bitmap bitmap, Uri uri, ImageOrigin loadedFrom) {
        this(bitmap, null, uri, loadedFrom);
    }

    public ImageResult(Bitmap bitmap, byte[] data, Uri uri, ImageOrigin loadedFrom) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.data = data;
        this.source = loadedFrom;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getData() {
        return data;
    }

    public Uri getUri() {
        return uri;
    }

    public ImageOrigin getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageResult that = (ImageResult) o;

        // equals and hashCode dereference the bitmap directly, so both require it to be non-null.
        if (!bitmap.equals(that.getBitmap())) {
            return false;
        }
        // Origins are compared by reference, and hashCode likewise needs a non-null origin.
        if (source != that.getSource()) {
            return false;
        }
        Uri thatUri = that.getUri();
        // The Uri may be null on either side; two null Uris count as equal.
        return uri != null ? uri.equals(thatUri) : thatUri == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual multiplier 31; a null Uri
        // contributes 0.
        int result = bitmap.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }
}
