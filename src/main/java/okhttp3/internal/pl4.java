/*
 * Closure for fc0.a that stores an r9.a info and an exception. On invoke it passes both, with the
 * target r9 object, to pq.Y.
 */
package okhttp3.internal;

public final class pl4 implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a a;
    public final Exception b;

    public pl4(com.yandex.mobile.ads.impl.r9.a info, Exception error) {
        this.a = info;
        this.b = error;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.pq.Y(this.a, this.b, (com.yandex.mobile.ads.impl.r9) obj);
    }
}
