/*
 * Provider whose z() casts its delegate to hv6 and returns that object's z() result.
 */
package okhttp3.internal;

public final class m17 implements n2a {
    private final d3a a;

    public m17(d3a delegate) {
        this.a = delegate;
    }

    @Override
    public final Object z() {
        return ((hv6) a).z();
    }
}
