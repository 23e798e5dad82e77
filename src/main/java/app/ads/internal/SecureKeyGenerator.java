/*
 * Singleton supplier that builds a fresh key parameter object on each get(), with nonce length 12,
 * key length 32, tag length 16 and the default variant. Any InvalidAlgorithmParameterException
 * from build() reaches the caller.
 */
package app.ads.internal;

import java.security.InvalidAlgorithmParameterException;

public final class SecureKeyGenerator implements InstanceSupplier {
	public static final SecureKeyGenerator INSTANCE = new SecureKeyGenerator();

	private SecureKeyGenerator() {
	}

	@Override
	public final Object get() throws InvalidAlgorithmParameterException {
		KeyBuilder builder = new KeyBuilder(null);
		builder.setNonceLength(12);
		builder.setKeyLength(32);
		builder.setTagLength(16);
		builder.setVariant(KeyVariant.DEFAULT);
		return builder.build();
	}
}
