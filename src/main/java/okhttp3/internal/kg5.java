/*
 * Subclass of og5 whose a sets status 3 on e, calls f with a null receiver and the argument b.b(),
 * then records the outcome while holding e's lock.
 */
package okhttp3.internal;

import java.lang.reflect.InvocationTargetException;

import com.google.android.gms.internal.ads.j0;

public final class kg5 extends og5 {

    public kg5(final we5 env, final String providerCls, final String providerMtd, final j0 dataSource, int timeout, int retries) {
        super(env, "1OxyLDHu2cwu0U7XKtDO3q+DghLeQ8xcTgpGCDWDuEeCcfs+HPxSt8kldIfiq1K0", "Ee4p/yPQz67p3LoSNbpt1G8K9rDuoWxBYT8E4CbWyr8=", dataSource, timeout, 48);
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        // Status 3 is set before the call, so if invoke throws, the exception propagates and e
        // keeps 3.
        e.Y(3);
        // Status 2 when the reflective call returns true, otherwise 1
        final boolean result = (boolean) f.invoke(null, b.b());
        synchronized (e) {
            if (result)
                e.Y(2);
            else
                e.Y(1);
        }
    }
}
