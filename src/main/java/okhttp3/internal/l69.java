/*
 * No-op j69: every overridden callback, from the int and byte array notifications to l4 with its
 * two strings, has an empty body, so calls are discarded.
 */
package okhttp3.internal;

final class l69 extends j69 {
    l69() {
    }

    @Override
    public final void C0(int[] values) {
    }

    @Override
    public final void S(int value) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void l4(e82 wrapper, String first, String second) {
    }

    @Override
    public final void s0(byte[] data) {
    }
}
