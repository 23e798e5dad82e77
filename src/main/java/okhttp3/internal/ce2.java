/*
 * Checks the argument with bc2.h, then rethrows the zv2 unless its b() kind is MISSING_VALUE.
 */
package okhttp3.internal;

public final class ce2 {
    public static final void rethrowUnlessMissing(zv2 e) {
        bc2.h(e, "e");
        if (e.b() != bw2.MISSING_VALUE) {
            throw e;
        }
    }
}
