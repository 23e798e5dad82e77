/*
 * Describes the key type for Tink KMS envelope AEAD keys. d() gives the key type URL and c()
 * parses serialized data into an x9 key message. e() checks a parsed key before it is used. The
 * constructor binds x9 as the key class with an ap9 factory for pj9, and a() supplies a bp9 for aa
 * key formats.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class cp9 extends wr9 {
    cp9() {
        super(com.google.android.gms.internal.ads.x9.class, new ap9(pj9.class));
    }

    @Override
    public final vr9 a() {
        return new bp9(this, com.google.android.gms.internal.ads.aa.class);
    }

    @Override
    public final ax9 b() {
        return ax9.REMOTE;
    }

    @Override
    public final a0a c(com.google.android.gms.internal.ads.ya data) {
        return com.google.android.gms.internal.ads.x9.O(data, com.google.android.gms.internal.ads.mb.a());
    }

    @Override
    public final String d() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final void e(a0a keyMessage) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.x9 kek = (com.google.android.gms.internal.ads.x9) keyMessage;
        oy9.b(kek.K(), 0);
        // A key is rejected unless zo9.b accepts the type URL of the DEK template held in its
        // parameters.
        if (!zo9.b(kek.Q().K().S())) {
            String valueOf = String.valueOf(kek.Q().K().S());
            throw new GeneralSecurityException("Unsupported DEK key type: ".concat(valueOf) + ". Only Tink AEAD key types are supported.");
        }
    }

    @Override
    public final int f() {
        return 1;
    }
}
