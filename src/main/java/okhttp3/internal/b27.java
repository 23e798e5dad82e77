package okhttp3.internal;

/**
 * Provider whose z() returns a(), which asks the wrapped x17's c() for a p17 on every call.
 */
public final class b27 implements n2a {
    private final x17 a;

    public b27(x17 source) {
        this.a = source;
    }

    public final p17 a() {
        return this.a.c();
    }

    @Override
    public final Object z() {
        return this.a();
    }
}
