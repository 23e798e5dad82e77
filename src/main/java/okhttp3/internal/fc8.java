/*
 * Singleton callback whose a() casts its argument to mk6 and calls l() on it.
 */
package okhttp3.internal;

public final class fc8
implements jr8 {
    public static final fc8 a = new fc8();

    private fc8() {
    }

    @Override
    public final void a(Object object) {
        ((mk6)object).l();
    }
}
