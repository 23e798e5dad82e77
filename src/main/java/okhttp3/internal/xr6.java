/*
 * A factory whose z() builds a new wr6 on each call, from the ot7 that the wrapped d3a supplies.
 */
package okhttp3.internal;

public final class xr6
implements n2a {
    private final d3a a;

    public xr6(d3a provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        return new wr6((ot7)this.a.z());
    }
}
