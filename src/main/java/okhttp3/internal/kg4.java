/*
 * Runnable that holds an h01 and a y41 and, on each run, passes both to the static h01.b.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.h01;
import com.yandex.mobile.ads.impl.y41;

public final class kg4 implements Runnable {

    public final h01 b;
    public final y41 c;

    public kg4(h01 b, y41 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        h01.b(b, c);
    }
}
