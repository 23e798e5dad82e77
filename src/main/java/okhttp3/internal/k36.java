/*
 * Chainable builder of five boolean flags whose setters return this; static accessors read the
 * flags back.
 */
package okhttp3.internal;

public final class k36 {
    private boolean a;
    private boolean e;
    private boolean d;
    private boolean b;
    private boolean c;

    public final k36 c(boolean a) {
        this.a = a;
        return this;
    }

    public final k36 e(boolean b) {
        this.b = b;
        return this;
    }

    public final k36 a(boolean c) {
        this.c = c;
        return this;
    }

    public final k36 d(boolean d) {
        this.d = d;
        return this;
    }

    // Always enables the flag; the argument is ignored.
    public final k36 b(boolean value) {
        this.e = true;
        return this;
    }

    /**
     * Setter and accessor names differ: c and h use a, e and j use b, a and f use c, d and i use
     * d, b and g use e.
     */
    static boolean h(k36 builder) {
        return builder.a;
    }

    static boolean j(k36 builder) {
        return builder.b;
    }

    static boolean f(k36 builder) {
        return builder.c;
    }

    static boolean i(k36 builder) {
        return builder.d;
    }

    static boolean g(k36 builder) {
        return builder.e;
    }
}
