/*
 * Computes a seeded 32-bit hash of a byte range. Each 4-byte little-endian block is mixed into the
 * seed, up to three leftover bytes form a final block, and the length plus avalanche steps finish
 * the hash. The caller must keep the range from offset to offset+length inside the array.
 */
package okhttp3.internal;

public class tn2 {

    // MurmurHash3 (x86, 32-bit) over length bytes of bytesToHash starting at offset
    public static int a(byte[] bytesToHash, int offset, int length, int seed) {
        int i = offset;
        int c1 = 0xCC9E2D51;
        int c2 = 0x1b873593;
        // Rounds the length down to a multiple of four, so end is an absolute index. For offset 2
        // and length 11, end is 10, which gives two blocks and a 3-byte tail at indices 10 to 12.
        int end = i + (length & -4);

        while (i < end) {
            int k = bytesToHash[i] & 0xff | (bytesToHash[i + 1] & 0xff) << 8
                    | (bytesToHash[i + 2] & 0xff) << 0x10 | bytesToHash[i + 3] << 0x18;
            k *= c1;
            k = (k >>> 17) | (k << 15);
            k *= c2;

            seed ^= k;
            seed = (seed >>> 19) | (seed << 13);
            seed = seed * 5 + 0xE6546B64;
            i += 4;
        }

        int k = 0;
        switch (length & 3) {
            case 3:
                k ^= (bytesToHash[end + 2] & 0xff) << 0x10;
                // fall through
            case 2:
                k ^= (bytesToHash[end + 1] & 0xff) << 8;
                // fall through
            case 1:
                k ^= bytesToHash[end] & 0xff;
                k *= c1;
                k = (k >>> 17) | (k << 15);
                k *= c2;
                seed ^= k;
                break;
            default:
                break;
        }
        seed ^= length;
        seed ^= seed >>> 16;
        seed *= 0x85EBCA6B;
        seed ^= seed >>> 13;
        seed *= 0xC2B2AE35;
        seed ^= seed >>> 16;
        return seed;
    }
}
