/*
 * Shared callback instance that casts its argument to xu5 and calls A.
 */
package okhttp3.internal;

public final class zb8 implements jr8 {
    public static final zb8 a = new zb8();

    private zb8() {
    }

    @Override // okhttp3.internal.jr8
    public final void a(Object obj) {
        ((xu5) obj).A();
    }
}
