/*
 * Turns AES-CTR-HMAC AEAD parameters into a KeyTemplate by filling nested builders and serializing
 * them. The AES part carries the IV size and AES key size, and the HMAC part carries the tag size,
 * hash type and HMAC key size. Both go into a format builder whose serialized bytes become the
 * template value, next to a fixed type URL and an output prefix type mapped from the key variant.
 * Unsupported hash types or variants throw GeneralSecurityException instead of producing a
 * template.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class AeadKeyConverter implements KeyPrimitiveFactory {

    private AeadKeyConverter() {
    }

    @Override
    public final KeyTemplate createPrimitive(KeyParameters value) throws GeneralSecurityException {
        // Any KeyParameters that is not AesCtrHmacAeadParameters fails here with
        // ClassCastException before any builder is touched.
        AesCtrHmacAeadParameters aesCtrHmacAeadKey = (AesCtrHmacAeadParameters) value;
        int marker = AeadKeySerialization.marker;
        com.google.android.gms.internal.ads.a9 templateBuilder = com.google.android.gms.internal.ads.b9.K();
        templateBuilder.o("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        com.google.android.gms.internal.ads.b7 formatBuilder = com.google.android.gms.internal.ads.c7.K();
        com.google.android.gms.internal.ads.h7 aesFormatBuilder = com.google.android.gms.internal.ads.i7.M();
        com.google.android.gms.internal.ads.k7 aesCtrKeyBuilder = com.google.android.gms.internal.ads.l7.M();
        aesCtrKeyBuilder.n(aesCtrHmacAeadKey.getIvSize());
        // Each inner builder is fully populated before i() is called on it, because its built
        // result is what gets nested into the outer builder.
        aesFormatBuilder.o((com.google.android.gms.internal.ads.l7) aesCtrKeyBuilder.i());
        aesFormatBuilder.n(aesCtrHmacAeadKey.getAesKeySize());
        formatBuilder.n((com.google.android.gms.internal.ads.i7) aesFormatBuilder.i());
        com.google.android.gms.internal.ads.r8 hmacFormatBuilder = com.google.android.gms.internal.ads.s8.N();
        com.google.android.gms.internal.ads.u8 hmacParamsBuilder = com.google.android.gms.internal.ads.v8.N();
        hmacParamsBuilder.o(aesCtrHmacAeadKey.getTagSize());
        // Hash algorithms are compared by equals one at a time; only SHA1, SHA224, SHA256, SHA384
        // and SHA512 map to a HashType.
        HashAlgorithm hashAlgorithm = aesCtrHmacAeadKey.getHashType();
        HashType hashType;
        if (HashAlgorithm.SHA1.equals(hashAlgorithm)) {
            hashType = HashType.SHA1;
        } else if (HashAlgorithm.SHA224.equals(hashAlgorithm)) {
            hashType = HashType.SHA224;
        } else if (HashAlgorithm.SHA256.equals(hashAlgorithm)) {
            hashType = HashType.SHA256;
        } else if (HashAlgorithm.SHA384.equals(hashAlgorithm)) {
            hashType = HashType.SHA384;
        } else {
            if (!HashAlgorithm.SHA512.equals(hashAlgorithm)) {
                throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashAlgorithm)));
            }
            hashType = HashType.SHA512;
        }
        hmacParamsBuilder.n(hashType);
        hmacFormatBuilder.o((com.google.android.gms.internal.ads.v8) hmacParamsBuilder.i());
        hmacFormatBuilder.n(aesCtrHmacAeadKey.getHmacKeySize());
        formatBuilder.o((com.google.android.gms.internal.ads.s8) hmacFormatBuilder.i());
        // The template value holds the serialized bytes of the whole format, so the sizes and hash
        // type set above must all be in place before this line.
        templateBuilder.p(((com.google.android.gms.internal.ads.c7) formatBuilder.i()).b());
        KeyVariant variant = aesCtrHmacAeadKey.getVariant();
        OutputPrefixType prefixType;
        // TINK, CRUNCHY and RAW variants map one-to-one onto prefix types; any other variant stops
        // serialization with an exception.
        if (KeyVariant.TINK.equals(variant)) {
            prefixType = OutputPrefixType.TINK;
        } else if (KeyVariant.CRUNCHY.equals(variant)) {
            prefixType = OutputPrefixType.CRUNCHY;
        } else {
            if (!KeyVariant.RAW.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = OutputPrefixType.RAW;
        }
        templateBuilder.n(prefixType);
        return KeyTemplateFactory.fromProto((com.google.android.gms.internal.ads.b9) templateBuilder.i());
    }

    /**
     * Stateless shared instance; the private constructor leaves this as the only one.
     */
    public static final AeadKeyConverter INSTANCE = new AeadKeyConverter();
}
