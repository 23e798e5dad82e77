/*
 * Static helper that returns whatever throwable the given xb2's a() yields.
 */
package okhttp3.internal;

public final class yb2 {

    public static Throwable a(xb2 wrapper) {
        return wrapper.a();
    }
}
