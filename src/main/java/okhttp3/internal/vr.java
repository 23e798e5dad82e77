package okhttp3.internal;

public final class vr implements bw1<g64> {
    private final mz2<Boolean> a;
    private final mz2<g64.b> b;

    public vr(mz2<Boolean> enabledProvider, mz2<g64.b> optionsProvider) {
        this.a = enabledProvider;
        this.b = optionsProvider;
    }

    public static vr a(mz2<Boolean> enabledProvider, mz2<g64.b> optionsProvider) {
        return new vr(enabledProvider, optionsProvider);
    }

    public static g64 c(boolean enabled, g64.b options) {
        return pr.f(enabled, options);
    }

    /**
     * Reads both providers on every call. A null Boolean from a throws a NullPointerException when
     * unboxed.
     */
    @Override
    public g64 get() {
        return c(this.a.get().booleanValue(), this.b.get());
    }
}
