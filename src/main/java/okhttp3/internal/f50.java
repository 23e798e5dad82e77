/*
 * b returns the b field of the first c50.c in a c50's b_3 list. When that list is empty it returns
 * a(c50.h), which is always -1.
 */
package okhttp3.internal;

public final class f50 {
    public static final long a(c50.c segment) {
        bc2.h(segment, "<this>");
        return -1L;
    }

    public static final long b(c50 source) {
        bc2.h(source, "<this>");
        c50.c fallback;
        if (source.b_3.isEmpty()) {
            fallback = c50.h;
            return a(fallback);
        } else {
            return source.b_3.get(0).b;
        }
    }
}
