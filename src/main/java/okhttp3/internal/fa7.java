/*
 * An n2a whose z() calls o() on the stored l97 each time and returns the result.
 */
package okhttp3.internal;

public final class fa7 implements n2a {
    private final l97 a;

    public fa7(l97 source) {
        this.a = source;
    }

    @Override
    public final Object z() {
        return this.a.o();
    }
}
