/*
 * Provider that, on each z call, fetches a value from its source, casts it to f09 and returns a
 * new jc8 around it.
 */
package okhttp3.internal;

public final class kc8 implements n2a {
    private final d3a a;

    public kc8(d3a provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        Object value = this.a.z();
        Object adListener = new jc8((f09) value);
        return adListener;
    }
}
