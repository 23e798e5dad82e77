/*
 * Implements n2a by keeping the given bh7, while z() returns null.
 */
package okhttp3.internal;

public final class ih7 implements n2a {
    private final bh7 a;

    public ih7(bh7 provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        return null;
    }
}
