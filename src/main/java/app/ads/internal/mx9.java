/*
 * Decrypts AES-GCM data through sq9 after checking and stripping a configured output prefix.
 * Construction throws unless cr9.a(2) holds, and the prefix comes from a qy9 built over an empty
 * array.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Decrypts with AES-GCM, stripping an optional output prefix first.
 */
public final class mx9 implements pj9 {
    private final sq9 a;
    private final byte[] b;

    public mx9(final byte[] key) throws GeneralSecurityException {
        qy9 output = qy9.b(new byte[0]);
        if (cr9.a(2)) {
            this.a = new sq9(key, true);
            this.b = output.c();
        } else {
            throw new GeneralSecurityException(
                    "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
    }

    @Override
    public final byte[] a(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        // Without a prefix, the first 12 bytes are passed along with the full input. Arrays.copyOf
        // zero-pads an input shorter than 12 bytes.
        if (b.length == 0) {
            return a.a(Arrays.copyOf(ciphertext, 12), ciphertext, associatedData);
        }

        Charset charset = xt9.a;
        // The length check comes first so the loop stays in bounds. For example, a 5-byte prefix
        // against 3 input bytes fails immediately.
        boolean prefixMatches = ciphertext.length >= b.length;
        for (int i = 0; prefixMatches && i < b.length; i++) {
            if (ciphertext[i] != b[i]) {
                prefixMatches = false;
            }
        }
        if (!prefixMatches) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }

        // With a 5-byte prefix, input bytes 5 through 16 become the first argument to sq9.
        byte[] trimmedCiphertext = Arrays.copyOfRange(ciphertext, b.length, ciphertext.length);
        return a.a(Arrays.copyOf(trimmedCiphertext, 12), trimmedCiphertext,
                associatedData);
    }
}
