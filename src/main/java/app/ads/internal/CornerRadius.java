/*
 * Corner-size provider that returns one fixed radius whatever rectangle it is given, with value
 * equality on that radius.
 */
package app.ads.internal;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerRadius implements CornerSizeProvider {
    private final float radius;

    public CornerRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public float getCornerSize(RectF rect) {
        return radius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadius)) {
            return false;
        }
        CornerRadius other = (CornerRadius) obj;
        // Primitive float comparison: 0.0f equals -0.0f, and a NaN radius matches no other
        // instance.
        return radius == other.radius;
    }

    @Override
    public int hashCode() {
        // Boxes the radius into a one-element array, so the result is 31 plus
        // Float.hashCode(radius).
        return Arrays.hashCode(new Object[]{radius});
    }
}
