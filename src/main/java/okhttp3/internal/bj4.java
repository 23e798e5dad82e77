/*
 * Runnable holding a target, a value and a long, which on run passes all three to the static j
 * method of the target's class.
 */
package okhttp3.internal;

public final class bj4 implements Runnable {
    public final com.yandex.mobile.ads.impl.mo1.a b;
    public final Object c;
    public final long d;

    public bj4(com.yandex.mobile.ads.impl.mo1.a target, Object value, long time) {
        this.b = target;
        this.c = value;
        this.d = time;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.mo1.a.j(b, c, d);
    }
}
