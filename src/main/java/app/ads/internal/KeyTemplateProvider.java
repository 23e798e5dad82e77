/*
 * Produces a key template with fixed parameters from one shared stateless instance.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyTemplateProvider implements ValueSupplier8 {
    public static final KeyTemplateProvider INSTANCE = new KeyTemplateProvider();

    private KeyTemplateProvider() {
    }

    @Override
    public final Object get() throws GeneralSecurityException {
        // Each get makes a new builder, so callers receive separate templates; any
        // GeneralSecurityException from build is passed on to the caller.
        KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder(null);
        keyTemplateBuilder.setKeySize(16);
        keyTemplateBuilder.setTagSize(32);
        keyTemplateBuilder.setIvSize(16);
        keyTemplateBuilder.setSaltSize(16);
        keyTemplateBuilder.setVariant(KeyVariant.DEFAULT);
        keyTemplateBuilder.setHashType(HashType.DEFAULT);
        return keyTemplateBuilder.build();
    }
}
