/*
 * Wraps ObjectAnimator.ofInt so that two int Properties of the target follow the x and y
 * coordinates along a Path.
 */
package okhttp3.internal;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public final class xr2 {
    public static ObjectAnimator a(Object target, Property xProperty, Property yProperty, Path path) {
        return ObjectAnimator.ofInt(target, xProperty, yProperty, path);
    }
}
