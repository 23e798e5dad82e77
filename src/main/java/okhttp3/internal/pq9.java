/*
 * Builds and mixes a 16-word int state: b writes the four constant words of a and eight key words
 * into slots 0 to 11, leaving slots 12 to 15 untouched, and c scrambles the state in place with
 * the quarter round a.
 */
package okhttp3.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

// ChaCha core: quarter round, state setup and the 20-round permutation
final class pq9 {
    /**
     * Four words built by d from 16 constant bytes.
     */
    private static final int[] a = d(new byte[] {
        101, 120, 112, 97, 110, 100, 32, 51,
        50, 45, 98, 121, 116, 101, 32, 107
    });

    static void a(int[] state, int a, int b, int c, int d) {
        state[a] += state[b];
        state[d] = Integer.rotateLeft(state[d] ^ state[a], 16);
        state[c] += state[d];
        state[b] = Integer.rotateLeft(state[b] ^ state[c], 12);
        state[a] += state[b];
        state[d] = Integer.rotateLeft(state[d] ^ state[a], 8);
        state[c] += state[d];
        state[b] = Integer.rotateLeft(state[b] ^ state[c], 7);
    }

    static void b(int[] result, int[] keyWords) {
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(keyWords, 0, result, a.length, 8);
    }

    static void c(int[] result) {
        // Ten passes of four column and four diagonal quarter rounds give 20 rounds, and the input
        // is not added back.
        for (int i = 0; i < 10; i++) {
            // Column rounds
            a(result, 0, 4, 8, 12);
            a(result, 1, 5, 9, 13);
            a(result, 2, 6, 10, 14);
            a(result, 3, 7, 11, 15);
            // Diagonal rounds
            a(result, 0, 5, 10, 15);
            a(result, 1, 6, 11, 12);
            a(result, 2, 7, 8, 13);
            a(result, 3, 4, 9, 14);
        }
    }

    static int[] d(byte[] bytes) {
        // Bytes past a multiple of four are dropped: 16 bytes give 4 ints, and the bytes 1,0,0,0
        // read as 1.
        IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] ret = new int[intBuffer.remaining()];
        intBuffer.get(ret);
        return ret;
    }
}
