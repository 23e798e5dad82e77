package okhttp3.internal;

public final class vr6 implements n2a {
    private final d3a a;

    public vr6(d3a provider) {
        this.a = provider;
    }

    /**
     * Each call makes a new ur6 around a fresh value from the provider.
     */
    @Override
    public final Object z() {
        ch9 value = ((hl6) a).z();
        return new ur6(value);
    }
}
