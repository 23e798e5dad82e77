/*
 * Key manager for the AES-CTR key type named by d(): it reports the key as symmetric and its
 * version as 1, parses f7 keys from byte strings, and checks them. The l() check first passes the
 * key's K() value and 0 to oy9.b. It then gives the S().i() value to oy9.a and applies the IV-size
 * rule in m() to the key's parameters. New keys come from an fm9 built on i7 formats, and k() runs
 * the same IV rule on a parameters object.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class gm9 extends wr9 {
    gm9() {
        super(com.google.android.gms.internal.ads.f7.class, new em9(iy9.class));
    }

    /**
     * Runs only the IV-size rule on params. The manager argument is not read.
     */
    static void k(gm9 manager, com.google.android.gms.internal.ads.l7 params) throws GeneralSecurityException {
        m(params);
    }

    public static final void l(com.google.android.gms.internal.ads.f7 key) throws GeneralSecurityException {
        oy9.b(key.K(), 0);
        oy9.a(key.S().i());
        m(key.R());
    }

    private static final void m(com.google.android.gms.internal.ads.l7 params) throws GeneralSecurityException {
        // Accepted IV sizes are 12 to 16 inclusive. For example, 11 and 17 throw, while 12 and 16
        // pass.
        if (params.K() < 12 || params.K() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final vr9 a() {
        return new fm9(this, com.google.android.gms.internal.ads.i7.class);
    }

    @Override
    public final ax9 b() {
        return ax9.SYMMETRIC;
    }

    @Override
    public final a0a c(com.google.android.gms.internal.ads.ya byteString) {
        // Parses an f7 from the byte string, with the extension value from mb.a().
        return com.google.android.gms.internal.ads.f7.Q(byteString, com.google.android.gms.internal.ads.mb.a());
    }

    @Override
    public final String d() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final void e(a0a key) throws GeneralSecurityException {
        // Casts to f7 and applies the l() checks, so a key of another class fails with
        // ClassCastException before any check runs.
        l((com.google.android.gms.internal.ads.f7) key);
    }

    @Override
    public final int f() {
        return 1;
    }
}
