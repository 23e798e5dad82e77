/*
 * Runnable that captures a context, a me0 and a dl0.a listener at construction. When run, it
 * passes all three to the static dl0.c on whichever thread executes it.
 */
package okhttp3.internal;

import android.content.Context;

public final class qd4
        implements Runnable {

    /**
     * The fields are final, so the values passed to dl0.c are exactly those given to the
     * constructor.
     */
    public final Context b;
    public final com.yandex.mobile.ads.impl.me0 c;
    public final com.yandex.mobile.ads.impl.dl0.a d;

    public qd4(Context context,
               com.yandex.mobile.ads.impl.me0 adRequest, com.yandex.mobile.ads.impl.dl0.a listener) {
        this.b =
                context;
        this.c = adRequest;
        this.d = listener;
    }

    @Override
    public final void run() {

        com.yandex.mobile.ads.impl.dl0.c(
                b, c, d);
    }
}
