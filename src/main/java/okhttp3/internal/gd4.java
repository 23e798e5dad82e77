/*
 * Offers one static method that ignores its target and both floats.
 */
package okhttp3.internal;

public final class gd4 {
    public static void a(com.yandex.mobile.ads.impl.d21 target, float first, float second) {}
}
