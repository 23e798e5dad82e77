/*
 * Callback that stores a c81 target and its c81.a listener. When a x40 result arrives, it passes
 * all three values to the static c81.a method.
 */
package okhttp3.internal;

public final class vc4 implements com.yandex.mobile.ads.impl.z40.a {
    public final com.yandex.mobile.ads.impl.c81 a;
    public final com.yandex.mobile.ads.impl.c81.a b;

    public vc4(com.yandex.mobile.ads.impl.c81 target, com.yandex.mobile.ads.impl.c81.a listener) {
        this.a = target;
        this.b = listener;
    }

    @Override
    public final void a(com.yandex.mobile.ads.impl.x40 result) {
        com.yandex.mobile.ads.impl.c81.a(this.a, this.b, result);
    }
}
