/*
 * Set helpers. b returns the shared empty set at1.b. d reduces a set to that empty set or a
 * single-element set by size. e builds from varargs or returns the empty set. c always fills a
 * LinkedHashSet sized through pi2.
 */
package okhttp3.internal;

import java.util.LinkedHashSet;
import java.util.Set;

class fb3 extends eb3 {
    public static final <T> Set<T> b() {
        return at1.b;
    }

    public static <T> Set<T> d(Set<? extends T> set) {
        bc2.h(set, "<this>");
        switch (set.size()) {
            case 0:
                return b();
            case 1:
                return db3.a(set.iterator().next());
            default:
                // Sets of two or more elements are returned as they are, not copied.
                return (Set<T>) set;
        }
    }

    public static <T> Set<T> e(T... elements) {
        bc2.h(elements, "elements");
        return elements.length > 0 ? r6.R(elements) : b();
    }

    public static <T> Set<T> c(T... elements) {
        bc2.h(elements, "elements");
        return r6.N(elements, new LinkedHashSet<>(pi2.a(elements.length)));
    }
}
