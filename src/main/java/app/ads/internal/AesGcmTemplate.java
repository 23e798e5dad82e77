/*
 * Singleton supplier whose get builds a new AES-GCM parameter object on every call: a 12-byte IV,
 * a 16-byte (128-bit) key, a 16-byte tag and the STANDARD variant.
 */
package app.ads.internal;

import java.security.InvalidAlgorithmParameterException;

public final class AesGcmTemplate implements ValueSupplier8 {
    public static final AesGcmTemplate INSTANCE = new AesGcmTemplate();

    private AesGcmTemplate() {}

    @Override
    public final Object get() throws InvalidAlgorithmParameterException {
        AesGcmParametersBuilder builder = new AesGcmParametersBuilder(null);
        builder.setIvSizeBytes(12);
        builder.setKeySizeBytes(16);
        builder.setTagSizeBytes(16);
        builder.setVariant(AesGcmVariant.STANDARD);
        return builder.build();
    }
}
