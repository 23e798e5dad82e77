/*
 * Offers one static method that ignores the callback it is given.
 */
package okhttp3.internal;

public final class ge4 {
    public static void a(com.yandex.mobile.ads.impl.eg.f callback) {}
}
