/*
 * Holds bitmaps in a concurrent map keyed by integer and looks them up by key.
 */
package app.ads.internal;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache {
    private final AtomicInteger idCounter = new AtomicInteger(0);
    /**
     * Package-visible so other classes in the package can fill it.
     */
    final Map bitmaps = new ConcurrentHashMap();

    public final Bitmap getBitmap(Integer num) {
        // Returns null for an unknown key; a null key makes ConcurrentHashMap throw
        // NullPointerException.
        return (Bitmap) this.bitmaps.get(num);
    }
}
