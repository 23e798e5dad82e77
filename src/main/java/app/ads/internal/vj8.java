/*
 * Builds a wj8 from four strings that la6 reports for the context, plus an optional flag value.
 * When la6.z reports false, every field is null. Otherwise null strings become empty, and the flag
 * value is read from xl5 only when the status is "TIME_OUT". The work runs on the given executor.
 */
package app.ads.internal;

import android.content.Context;

public final class vj8 implements kk8 {
    private final la6 a;
    private final vi9 b;
    private final Context c;

    public vj8(la6 telephony, vi9 executor, Context context) {
        a = telephony;
        b = executor;
        c = context;
    }

    final wj8 a() {
        // Gives an all-null result when la6.z is false for this context.
        if (!a.z(c)) {
            return new wj8(null, null, null, null, null);
        }
        String value = a.j(c);
        if (value == null) {
            value = "";
        }
        String status = a.h(c);
        if (status == null) {
            status = "";
        }
        String secondValue = a.f(c);
        if (secondValue == null) {
            secondValue = "";
        }
        String thirdValue = a.g(c);
        if (thirdValue == null) {
            thirdValue = "";
        }
        Long flagValue = null;
        // Any other status, including the empty string, leaves flagValue null.
        if ("TIME_OUT".equals(status)) {
            um5 flag = gn5.f0;
            flagValue = (Long) xl5.c().a(flag);
        }
        return new wj8(value, status, secondValue, thirdValue, flagValue);
    }

    @Override
    public final int u() {
        return 34;
    }

    @Override
    public final vg2 z() {
        // Hands this object to uj8 and submits it through the executor's H, returning that vg2.
        uj8 task = new uj8(this);
        return b.H(task);
    }
}
