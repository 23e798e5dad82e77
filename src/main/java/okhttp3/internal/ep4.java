/*
 * Callback adapter that forwards each int it receives, together with the held uq, to the static
 * uq.a.
 */
package okhttp3.internal;

public final class ep4 implements com.yandex.mobile.ads.impl.nt0.b {
    public final com.yandex.mobile.ads.impl.uq a;

    public ep4(com.yandex.mobile.ads.impl.uq source) {
        this.a = source;
    }

    @Override
    public final void a(int value) {
        com.yandex.mobile.ads.impl.uq.a(this.a, value);
    }
}
