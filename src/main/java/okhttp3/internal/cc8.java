/*
 * Stateless singleton callback that casts its argument to pr5 and calls o on it.
 */
package okhttp3.internal;

public final class cc8 implements jr8 {
    public static final cc8 INSTANCE = new cc8();

    private cc8() {
    }

    @Override
    public final void a(Object obj) {
        ((pr5) obj).o();
    }
}
