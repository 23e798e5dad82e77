package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Singleton supplier whose get builds a new key configuration on each call: key size 32, version
 * 32, TINK output prefix and SHA-256 hash.
 */
public final class KeyTemplateFactory implements ValueSupplier8 {
    public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

    private KeyTemplateFactory() {
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        KeyBuilder keyBuilder = new KeyBuilder(null);
        keyBuilder.setKeySize(32);
        keyBuilder.setVersion(32);
        keyBuilder.setOutputPrefixType(OutputPrefixType2.TINK);
        keyBuilder.setHashAlgorithm(HashAlgorithm.SHA256);
        return keyBuilder.build();
    }
}
