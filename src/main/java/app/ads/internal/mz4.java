/*
 * Reads bits from a byte array least significant bit first. It keeps a byte index and a bit
 * offset, and every read advances them.
 */
package app.ads.internal;

public final class mz4 {

    // Data being read.
    private final byte[] a;
    // Length of the data in bytes.
    private final int b;
    // Bit offset within the current byte.
    private int d;
    // Index of the current byte.
    private int c;

    public mz4(byte[] data) {
        this.a = data;
        this.b = data.length;
    }

    /**
     * Absolute position in bits. For example, byte 2 at bit 3 gives 19.
     */
    public final int a() {
        return (c * 8 + d);
    }

    /**
     * Example with d=5 and n=6: j becomes 3, the top 3 bits of byte c become result bits 0 to 2,
     * the next byte fills bits 3 onward, and the final mask keeps 6 bits.
     */
    public final int b(int n) {
        int k;
        int i = c;
        int j = Math.min(n, 8 - d);
        k = a[i++];
        k >>= d;
        k &= (255 >> (8 - j));
        for (; j < n; i++) {
            k |= ((a[i]&0xFF) << j);
            j += 8;
        }
        c(n);
        k &= (-1 >>> (32 - n));

        return k;
    }

    /**
     * Advances by whole bytes and then carries the leftover bits. For example, 3 bits from d=6
     * moves one byte and sets d=1. h38.f then checks that the position stays inside the data or
     * sits exactly at its end.
     */
    public final void c(int bits) {
        int newBytePosition = c;
        newBytePosition += (bits / 8);
        c = newBytePosition;
        newBytePosition = bits;
        newBytePosition -= (bits / 8 * 8);
        newBytePosition += d;
        d = newBytePosition;
        if (newBytePosition > 7) {
            newBytePosition = c + 1;
            c = newBytePosition;
            d = d + (-8);
        }

        newBytePosition = c;
        h38.f((newBytePosition >= 0) && ((newBytePosition < b) || ((newBytePosition == b) && (d == 0))));
    }

    /**
     * Reads the bit at the current offset, then steps forward one bit.
     */
    public final boolean d() {
        boolean bit = ((a[c] & 0xFF) >> d & 0x1) == 1;
        c(1);
        return bit;
    }
}
