/*
 * Hashes a string's UTF-8 bytes with a digest supplied by the superclass and keeps only the
 * leading bitCount bits of the hash. The result is right-aligned in the smallest whole number of
 * bytes. Each call resets and reuses the digest while holding the superclass lock.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class vi5 extends ji5 {
    private MessageDigest c;
    private final int d;
    private final int e;

    /**
     * Rounds the bit count up to whole bytes, so 12 bits gives a length of 2 and 16 bits also
     * gives 2.
     */
    public vi5(int bitCount) {
        int length = bitCount >> 3;
        if ((bitCount & 7) > 0) {
            length++;
        }
        this.d = length;
        this.e = bitCount;
    }

    @Override
    public byte[] b(String str) {
        // Stays empty when no digest is available.
        byte[] result = new byte[0];
        synchronized (this.a) {
            MessageDigest digest = a();
            this.c = digest;
            if (digest != null) {
                // Resetting clears any input left in the shared digest from an earlier call.
                digest.reset();
                this.c.update(str.getBytes(Charset.forName("UTF-8")));
                byte[] hash = this.c.digest();
                int length = hash.length;
                if (length > this.d) {
                    length = this.d;
                }
                result = new byte[length];
                System.arraycopy(hash, 0, result, 0, length);
                int bits = this.e;
                // Drops the surplus low bits when the bit count is not a whole number of bytes.
                if ((bits & 7) > 0) {
                    long value = 0;
                    for (int index = 0; index < result.length; index++) {
                        if (index > 0) {
                            value <<= 8;
                        }
                        value += (long) (result[index] & 255);
                    }
                    // Example with 12 bits: the bytes AB CD form 0xABCD, shifting right by 4 gives
                    // 0x0ABC, and the loop below stores it as 0A BC.
                    long shifted = value >>> (8 - (bits & 7));
                    for (int index = this.d - 1; index >= 0; index--) {
                        result[index] = (byte) (shifted & 255);
                        shifted >>>= 8;
                    }
                }
            }
        }
        return result;
    }
}
