/*
 * Singleton callback that casts its argument to jc8 and calls V0.
 */
package okhttp3.internal;

public final class g77 implements x77 {
    public static final g77 INSTANCE = new g77();

    private g77() {
    }

    @Override
    public final void a(Object obj) {
        ((jc8) obj).V0();
    }
}
