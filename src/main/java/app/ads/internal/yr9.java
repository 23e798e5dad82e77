package app.ads.internal;

public final class yr9 extends zj9 {
    private final ht9 a;

    public yr9(ht9 keyFormat, al9 env) {
        c(keyFormat, env);
        this.a = keyFormat;
    }

    // Touches the variant so that a missing one fails early.
    private static void c(ht9 keyFormat, al9 env) {
        keyFormat.b().ordinal();
    }

    /**
     * Repeats the constructor's check on every call before returning the stored format.
     */
    public final ht9 a(al9 env) {
        c(this.a, env);
        return this.a;
    }

    public final Integer b() {
        return this.a.e();
    }
}
