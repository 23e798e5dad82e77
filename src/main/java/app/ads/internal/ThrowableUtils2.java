/*
 * Static entry points that forward addSuppressedSafely and stackTraceToString to ThrowableUtilsKt,
 * passing arguments and results through unchanged.
 */
package app.ads.internal;

public final class ThrowableUtils2 extends ThrowableUtilsKt {

    public static void addSuppressedSafely(Throwable throwable1, Throwable throwable2) {
        ThrowableUtilsKt.addSuppressedSafely(throwable1, throwable2);
    }

    public static String stackTraceToString(Throwable throwable) {
        return ThrowableUtilsKt.stackTraceToString(throwable);
    }
}
