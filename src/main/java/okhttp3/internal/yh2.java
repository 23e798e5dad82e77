/*
 * Contract for a bitmap store: string descriptions of a bitmap or a size and config, an int
 * measure, adding, fetching by size and config, and removing the last entry.
 */
package okhttp3.internal;

import android.graphics.Bitmap;

interface yh2 {

    String e(Bitmap bitmap);

    String a(int width, int height, Bitmap.Config config);

    int b(Bitmap bitmap);

    Bitmap d(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    void c(Bitmap bitmap);
}
