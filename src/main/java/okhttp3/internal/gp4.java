/*
 * Runnable that holds one uu0 and, when run, passes it to the static uu0.d.
 */
package okhttp3.internal;

public final class gp4 implements Runnable {

    public final com.yandex.mobile.ads.impl.uu0 b;

    public gp4(com.yandex.mobile.ads.impl.uu0 owner) {
        this.b = owner;
    }

    @Override
    public void run() {
        com.yandex.mobile.ads.impl.uu0.d(this.b);
    }

}
