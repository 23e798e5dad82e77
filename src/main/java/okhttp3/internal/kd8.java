/*
 * Signal source with u() value 2. When flag gn5.H2 is on, z returns an ld8 recording whether the
 * advertising-ID permission check returned 0. Otherwise z returns an immediate null result.
 */
package okhttp3.internal;

import android.content.Context;

public final class kd8 implements kk8 {
    private final Context a_5;

    kd8(Context context) {
        this.a_5 = context;
    }

    @Override
    public final int u() {
        return 2;
    }

    @Override
    public final vg2 z() {
        if ((Boolean) xl5.c().a(gn5.H2)) {
            boolean hasPermission = androidx.core.content.a.a(this.a_5, "com.google.android.gms.permission.AD_ID") == 0;
            ld8 adIdResult = new ld8(hasPermission);
            return li9.h(adIdResult);
        }
        return li9.h(null);
    }
}
