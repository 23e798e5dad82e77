/*
 * n2a provider holding a ui7; its z() returns null.
 */
package okhttp3.internal;

public final class yi7 implements n2a {
    private final ui7 a;

    public yi7(ui7 source) {
        this.a = source;
    }

    @Override
    public final Object z() {
        return null;
    }
}
