/*
 * Runnable that holds a d01 owner and an hb request and, when run, passes both to the static d01.c
 * method.
 */
package okhttp3.internal;

public final class cd4 implements Runnable {
    public final com.yandex.mobile.ads.impl.d01 owner;

    public final com.yandex.mobile.ads.impl.hb request;

    public cd4(com.yandex.mobile.ads.impl.d01 owner, com.yandex.mobile.ads.impl.hb request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.d01.c(this.owner, this.request);
    }
}
