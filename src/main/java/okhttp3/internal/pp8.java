/*
 * Singleton callback that casts its argument to cfa and calls E2 on it.
 */
package okhttp3.internal;

public final class pp8 implements jr8 {
    public static final pp8 a = new pp8();

    private pp8() {
    }

    @Override
    public final void a(Object obj) {
        ((cfa) obj).E2();
    }
}
