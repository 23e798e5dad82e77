/*
 * Verifies a tag by computing a MAC over the data with an optional one-byte zero suffix, combining
 * the stored output prefix with that result through nx9.b, and comparing the outcome to the tag.
 * The private constructors read tag size, prefix and suffix from either a bu9 key, using engine
 * jy9, or a zu9 key, using engine ly9 with an HMAC algorithm name. The public constructor takes a
 * ready tw9 and uses no prefix and no suffix.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * Verifies MACs that carry an output prefix.
 */
public final class my9 implements nk9 {

    private final tw9 a;
    /**
     * Expected output prefix, empty when built from a bare tw9.
     */
    private final byte[] c;
    private final byte[] d;
    private final int b;
    // Single zero byte appended to the data for the legacy variant.
    private static final byte[] e = new byte[] {0};

    private my9(bu9 key) throws GeneralSecurityException {
        this.a = new jy9(key.d().c(yj9.a()));
        this.b = key.c().b();
        this.c = key.b().c();
        // Only the ju9.d variant gets the zero suffix, and the zu9 path checks jv9.d in the same
        // way.
        if (key.c().e().equals(ju9.d)) {
            this.d = Arrays.copyOf(e, e.length);
        } else {
            this.d = new byte[0];
        }
    }

    public my9(tw9 mac, int tagSize) throws GeneralSecurityException {
        this.a = mac;
        this.b = tagSize;
        this.c = new byte[0];
        this.d = new byte[0];
        // A tag size of 9 or less throws before the engine is exercised.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computes a MAC once with this tag size.
        mac.a(new byte[0], tagSize);
    }

    private my9(zu9 key) throws GeneralSecurityException {
        // For example, a hash name of SHA256 yields HMACSHA256.
        String hashName = "HMAC" + key.d().f();
        this.a = new ly9(hashName, new SecretKeySpec(key.e()
                .c(yj9.a()), "HMAC"));
        this.b = key.d().b();
        this.c = key.b().c();
        if (key.d().g().equals(jv9.d)) {
            this.d = Arrays.copyOf(e, e.length);
        } else {
            this.d = new byte[0];
        }
    }

    public static nk9 b(bu9 key) throws GeneralSecurityException {
        return new my9(key);
    }

    public static nk9 c(zu9 key) throws GeneralSecurityException {
        return new my9(key);
    }

    @Override
    public final void a(final byte[] tag, final byte[] data) throws GeneralSecurityException {
        byte[] input = (d.length > 0) ? nx9.b(data, d) : data;
        byte[] output = this.a.a(input, b);
        // MessageDigest.isEqual takes time that does not depend on where the bytes differ, and it
        // fails on any length mismatch.
        if (!MessageDigest.isEqual(nx9.b(c, output), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
