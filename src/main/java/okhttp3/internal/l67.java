/*
 * Singleton x77 action that casts its argument to jc8 and calls onAdClicked.
 */
package okhttp3.internal;

public final class l67 implements x77 {
    public static final l67 a = new l67();

    private l67() {
    }

    @Override
    public final void a(Object listener) {
        ((jc8) listener).onAdClicked();
    }
}
