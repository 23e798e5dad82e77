/*
 * Runnable that carries a banner and a response fixed at construction and, when run, passes both
 * to the static c.d.
 */
package okhttp3.internal;

import com.monetization.ads.banner.c;
import com.yandex.mobile.ads.impl.z2;

public final class ic4
        implements Runnable
{
    public final c b;

    public final z2 c_4;

    public ic4(c banner, z2 response) {
        this.b = banner;
        this.c_4 = response;
    }

    @Override
    public final void run()
    {
        c.d(b, c_4);
    }
}
