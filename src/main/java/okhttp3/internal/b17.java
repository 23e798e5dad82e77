package okhttp3.internal;

/**
 * Provider whose z() builds a new pb7 on each call from the y07 that the second provider yields
 * and the shared pd6.f value.
 */
public final class b17 implements n2a {
    private final a17 a;
    private final d3a b;

    public b17(a17 firstProvider, d3a secondProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
    }

    @Override
    public final Object z() {
        return new pb7((y07) this.b.z(), pd6.f);
    }

}
