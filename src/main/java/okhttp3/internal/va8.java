/*
 * Extends zc7 with the given parent and a null second argument, and answers both f and g with an
 * empty, immutable set for any key.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.Set;

final class va8 extends zc7 {
    va8(xa8 owner, he7 parent) {
        super(parent, null);
    }

    @Override
    public final Set f(k17 key) {
        return Collections.emptySet();
    }

    @Override
    public final Set g(k17 key) {
        return Collections.emptySet();
    }
}
