/*
 * fc0.a callback that stores an r9.a value and a float. invoke() casts its argument to r9 and
 * calls pq.f0 with the stored value, the stored float and that r9, in that order.
 */
package app.ads.internal;

public final class gm4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final float b;

    public gm4(com.yandex.mobile.ads.impl.r9.a data, float value) {
        this.a = data;
        this.b = value;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.pq.f0(this.a, this.b, (com.yandex.mobile.ads.impl.r9) obj);
    }
}
