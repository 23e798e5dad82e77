/*
 * Adapts yy0.y to j14 by casting the argument to String and returning yy0.y's result.
 */
package okhttp3.internal;

public final class fy0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return yy0.y((String) obj);
    }
}
