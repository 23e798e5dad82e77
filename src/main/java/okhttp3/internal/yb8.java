/*
 * Stateless singleton callback that casts each value to pr5 and calls its m().
 */
package okhttp3.internal;

public final class yb8 implements jr8 {
    public static final yb8 a = new yb8();

    private yb8() {
    }

    @Override
    public final void a(Object value) {
        ((pr5) value).m();
    }
}
