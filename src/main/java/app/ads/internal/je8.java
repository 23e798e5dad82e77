/*
 * Writes its stored ad type list into a target Bundle under the key ad_types, as a jk8.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

public final class je8 implements jk8 {

    public final ArrayList a;

    public je8(ArrayList adTypes) {
        this.a = adTypes;
    }

    @Override
    public final void a(Object target) {
        ((Bundle) target).putStringArrayList("ad_types", a);
    }
}
