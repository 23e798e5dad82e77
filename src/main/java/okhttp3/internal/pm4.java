/*
 * Closure for fc0.a that stores an r9.a info and an int. On invoke it passes both, with the target
 * r9 object, to pq.I.
 */
package okhttp3.internal;

public final class pm4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final int b;

    public pm4(com.yandex.mobile.ads.impl.r9.a info, int value) {
        this.a = info;
        this.b = value;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.pq.I(this.a, this.b, (com.yandex.mobile.ads.impl.r9) obj);
    }
}
