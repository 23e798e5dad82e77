/*
 * Handles c7 keys for a key manager. b builds a c7 from its argument with mb.a(), and a builds a
 * z6 from a c7 format. c passes the parts of a c7 key to three checkers and declares
 * GeneralSecurityException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

final class rl9 extends vr9
{
    final sl9 parent;

    rl9(sl9 parent, Class resourceClass) {
        super(resourceClass);
        this.parent = parent;
    }

    @Override
    public final a0a b(com.google.android.gms.internal.ads.ya performer) {
        return com.google.android.gms.internal.ads.c7.N(performer, com.google.android.gms.internal.ads.mb.a());
    }

    @Override
    public final a0a a(a0a format) {
        // The format must be a c7, or the cast throws ClassCastException.
        com.google.android.gms.internal.ads.c7 key = (com.google.android.gms.internal.ads.c7) format;
        new gm9();
        com.google.android.gms.internal.ads.f7 value = fm9.e(key.O());
        a0a params = new fv9().a().a(key.Q());
        com.google.android.gms.internal.ads.y6 builder = com.google.android.gms.internal.ads.z6.M();
        builder.n(value);
        builder.o((com.google.android.gms.internal.ads.p8) params);
        // p is set to 0 on every z6 built here, after the values from O() and Q() are filled in.
        builder.p(0);

        return (com.google.android.gms.internal.ads.z6) builder.i();
    }

    @Override
    public final void c(a0a key) throws GeneralSecurityException {
        // Non-c7 keys throw ClassCastException. The O() part goes to an fm9 taken from gm9, the
        // Q() part to fv9, and O().K() to oy9.a, in that order, so an exception from an earlier
        // step stops the later ones.
        com.google.android.gms.internal.ads.c7 aeadKey = (com.google.android.gms.internal.ads.c7) key;
        ((fm9) new gm9().a()).d(aeadKey.O());
        new fv9().a().c(aeadKey.Q());
        oy9.a(aeadKey.O().K());
    }
}
