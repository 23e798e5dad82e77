/*
 * Passes its stored Bundle and each target, cast to Bundle, to kf8.a, as a jk8.
 */
package app.ads.internal;

import android.os.Bundle;

public final class jf8 implements jk8 {
    public final kf8 a;
    public final Bundle b;

    public jf8(kf8 target, Bundle bundle) {
        this.a = target;
        this.b = bundle;
    }

    @Override
    public final void a(Object o) {
        a.a(b, (Bundle) o);
    }
}
