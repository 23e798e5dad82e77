package okhttp3.internal;

public final class vq6 implements n2a {
    private final oq6 a;
    private final d3a b;

    public vq6(oq6 dataSource, d3a imageLoader) {
        this.a = dataSource;
        this.b = imageLoader;
    }

    /**
     * Casts b to jl6 and wraps its a() result before passing it to v2a.b.
     */
    @Override
    public final ew8 z() {
        ew8 result = ew8.d(((jl6) b).a());
        v2a.b(result);
        return result;
    }
}
