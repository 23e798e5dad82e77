/*
 * gb7 handler whose z does nothing and whose u calls d1 with null on the stored s37.
 */
package okhttp3.internal;

public final class ke7 implements gb7 {

    private final s37 b;

    public ke7(s37 listener) {
        this.b = listener;
    }

    @Override
    public final void z() {

    }

    @Override
    public final void u() {
        b.d1(null);
    }
}
