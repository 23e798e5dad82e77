/*
 * Applies a stored Bundle to a target Bundle by nesting it under the key "shared_pref".
 */
package okhttp3.internal;

import android.os.Bundle;

public final class gk8 implements jk8 {
    public final Bundle a;

    public gk8(Bundle bundle) {
        this.a = bundle;
    }

    @Override
    public final void a(Object target) {
        ((Bundle) target).putBundle("shared_pref", this.a);
    }
}
