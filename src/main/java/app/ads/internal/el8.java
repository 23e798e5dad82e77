/*
 * Adds the topics and atps values to a Bundle, but only while the gn5.J9 setting read through
 * xl5.c() is true.
 */
package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class el8 implements jk8 {
    final String a;
    final int b;

    el8(String topics, int atps, dl8 source) {
        this.a = topics;
        this.b = atps;
    }

    @Override
    public final void a(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (((Boolean) xl5.c().a(gn5.J9)).booleanValue()) {
            // A null or empty topics string is skipped, and atps is skipped when it is -1.
            if (!TextUtils.isEmpty(this.a)) {
                bundle.putString("topics", this.a);
            }
            if (this.b != -1) {
                bundle.putInt("atps", this.b);
            }
        }
    }
}
