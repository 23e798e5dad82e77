/*
 * XChaCha20 stream cipher state setup on top of ChaCha20Engine. initState first derives a subkey
 * from the key and the first four nonce words, then builds the regular ChaCha state from that
 * subkey, the counter and the last two nonce words. The nonce length is 24 bytes, which is six
 * 32-bit words.
 */
package app.ads.internal;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Engine extends ChaCha20Engine {
	public XChaCha20Engine(byte[] key, int initialCounter) throws InvalidKeyException {
		super(key, initialCounter);
	}

	@Override
	final int getNonceLength() {
		return 24;
	}

	@Override
	final int[] initState(int[] nonce, int counter) {
		// Nonces arrive as 32-bit words, so 6 words make 192 bits; passing 3 words reports a
		// 96-bit nonce.
		if (nonce.length != 6) {
			throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length * 32)));
		}
		int[] state = new int[16];
		int[] keyWords = this.keyState;
		int[] subkeyState = new int[16];
		// The subkey state is seeded from the engine's key words plus nonce words 0 to 3 in
		// positions 12 to 15, then mixed by StreamCipherCore.doubleRound.
		StreamCipherCore.setup(subkeyState, keyWords);
		subkeyState[12] = nonce[0];
		subkeyState[13] = nonce[1];
		subkeyState[14] = nonce[2];
		subkeyState[15] = nonce[3];
		StreamCipherCore.doubleRound(subkeyState);
		// Words 0 to 3 and 12 to 15 of the mixed state form the subkey; copying 12 to 15 into 4 to
		// 7 puts all eight in the first eight slots for copyOf.
		subkeyState[4] = subkeyState[12];
		subkeyState[5] = subkeyState[13];
		subkeyState[6] = subkeyState[14];
		subkeyState[7] = subkeyState[15];
		StreamCipherCore.setup(state, Arrays.copyOf(subkeyState, 8));
		// Word 12 holds the block counter, word 13 is zero, and words 14 and 15 take nonce words 4
		// and 5.
		state[12] = counter;
		state[13] = 0;
		state[14] = nonce[4];
		state[15] = nonce[5];
		return state;
	}
}
