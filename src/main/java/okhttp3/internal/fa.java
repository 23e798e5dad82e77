/*
 * Returns whether the path is convex, using Path.isConvex.
 */
package okhttp3.internal;

import android.graphics.Path;

public final class fa {
    public static boolean a(Path path) {
        return path.isConvex();
    }
}
