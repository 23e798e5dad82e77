/*
 * Implements a callback whose single method forwards to one static call.
 */
package app.ads.internal;

public final class AdsInitCallback implements com.yandex.mobile.ads.impl.dm {
    @Override
    public final void e() {
        com.yandex.mobile.ads.impl.ge.b();
    }
}
