/*
 * Shared singleton whose u() sets up a fresh hv9 with 64, 32, jv9.b and iv9.f and returns the
 * result of e(); each call starts from a new hv9.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class wv9 implements vt9 {
    public static final wv9 a;

    static {
        a = new wv9();
    }

    private wv9() {}

    @Override
    public final Object u() throws GeneralSecurityException {
        hv9 builder = new hv9(null);
        builder.b(64);
        builder.c(32);
        builder.d(jv9.b);
        builder.a(iv9.f);
        return builder.e();
    }
}
