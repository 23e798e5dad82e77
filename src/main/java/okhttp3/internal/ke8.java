/*
 * Signal source with u() value 8. Its z method copies the given set into a new list and returns
 * that list wrapped in a je8.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.Set;

final class ke8 implements kk8 {
    private final Set a;

    ke8(Set set) {
        this.a = set;
    }

    @Override
    public final int u() {
        return 8;
    }

    @Override
    public final vg2 z() {
        ArrayList adTypesBundle = new ArrayList();
        // Each element must be a String; any other type throws ClassCastException here.
        for (final String tag : (Set<String>) this.a) {
            adTypesBundle.add(tag);
        }
        return li9.h(new je8(adTypesBundle));
    }
}
