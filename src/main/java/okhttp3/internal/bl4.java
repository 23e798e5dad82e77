/*
 * Callback adapter that stores two objects and, when invoke runs, casts the argument to the r9
 * type and passes all three to the static pq.o method.
 */
package okhttp3.internal;

public final class bl4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final com.yandex.mobile.ads.impl.vf0 b;

    public bl4(com.yandex.mobile.ads.impl.r9.a first, com.yandex.mobile.ads.impl.vf0 second) {
        a = first;
        this.b = second;
    }

    @Override
    public final void invoke(Object value) {
        com.yandex.mobile.ads.impl.pq.o(a, b, (com.yandex.mobile.ads.impl.r9) value);
    }
}
