/*
 * Start modes for running a block with a receiver and a completion. Method e dispatches by
 * ordinal: DEFAULT goes to hc.d, ATOMIC to sk.a and UNDISPATCHED to jz3.a, while LAZY does
 * nothing. Method f reports whether the mode is LAZY.
 */
package okhttp3.internal;

public enum pl {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final <R, T> void e(f02<? super R, ? super ok<? super T>, ? extends Object> block, R receiver, ok<? super T> completion) {
        int ordinal = ordinal();
        if (ordinal == 0) {
            hc.d(block, receiver, completion, null, 4, null);
        } else if (ordinal == 2) {
            sk.a(block, receiver, completion);
        } else if (ordinal == 3) {
            jz3.a(block, receiver, completion);
        } else if (ordinal != 1) {
            throw new rp2();
        }
    }

    public final boolean f() {
        return this == LAZY;
    }
}
