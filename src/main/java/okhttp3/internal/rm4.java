/*
 * Callback that casts its argument to r9 and passes it, with the stored target, to pq.h; an
 * argument that is not an r9 throws ClassCastException.
 */
package okhttp3.internal;

public final class rm4 implements com.yandex.mobile.ads.impl.fc0.a {

    public final com.yandex.mobile.ads.impl.r9.a target;

    public rm4(com.yandex.mobile.ads.impl.r9.a target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object result) {
        com.yandex.mobile.ads.impl.pq.h(target, (com.yandex.mobile.ads.impl.r9) result);
    }
}
