/*
 * Singleton supplier that builds a fresh HMAC parameters object on each get call.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class HmacParamsSupplier implements ValueSupplier8 {
    public static final HmacParamsSupplier INSTANCE = new HmacParamsSupplier();

    private HmacParamsSupplier() {
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        HmacParamsBuilder builder = new HmacParamsBuilder(null);
        // Key size and tag size are both 64, paired with SHA512 and the TINK output prefix type.
        // build may throw GeneralSecurityException, which get passes on.
        builder.setKeySize(64);
        builder.setTagSize(64);
        builder.setOutputPrefixType(OutputPrefixType2.TINK);
        builder.setHashType(HashAlgorithm.SHA512);
        return builder.build();
    }
}
