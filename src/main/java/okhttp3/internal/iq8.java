/*
 * Builds a scope c from ti5 a, a child b from c.a(), and a registry d. The constructor registers
 * "require" (wrapping d) and "runtime.counter" at 0.0 in c, and "internal.platform" in d.
 */
package okhttp3.internal;

public final class iq8 {
    final ti5 a = new ti5();
    final vg9 c = new vg9(null, this.a);
    /**
     * Field order matters here, because c must be initialized before b is derived from it.
     */
    final vg9 b = this.c.a();
    final e7a d = new e7a();

    public iq8() {
        this.c.g("require", new rta(this.d));
        this.d.a("internal.platform", ix7.a);
        this.c.g("runtime.counter", new l25(0.0d));
    }

    public final kb5 a(vg9 sink, com.google.android.gms.internal.measurement.m1... statements) {
        // Returns kb5.C1 when no statements are given; otherwise it returns the last statement's
        // result, with sb5 and pa5 results first passed through a with the sink.
        kb5 result = kb5.C1;
        for (com.google.android.gms.internal.measurement.m1 statement : statements) {
            result = f5a.a(statement);
            // d1a.c receives scope c after each statement is evaluated.
            d1a.c(this.c);
            if ((result instanceof sb5) || (result instanceof pa5)) {
                result = this.a.a(sink, result);
            }
        }
        return result;
    }
}
