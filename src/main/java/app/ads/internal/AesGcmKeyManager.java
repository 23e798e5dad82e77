/*
 * Works on key messages for the class passed to KeyManager. validateKey checks an r7 message's
 * size and the length of its Q() value. transform builds a new o7 message from an r7 using fresh
 * random bytes, and deriveKey turns a ya value into an r7 through r7.O.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

final class AesGcmKeyManager extends KeyManager {
    final KeyFactory keyFactory;

    AesGcmKeyManager(KeyFactory keyFactory, Class cls) {
        super(cls);
        this.keyFactory = keyFactory;
    }

    @Override
    public final KeyMessage transform(KeyMessage key) {
        com.google.android.gms.internal.ads.r7 format = (com.google.android.gms.internal.ads.r7) key;
        com.google.android.gms.internal.ads.n7 builder = com.google.android.gms.internal.ads.o7.M();
        // The random byte count comes from the r7's K() value, which is the same value validateKey
        // passes to KeySizeValidator.
        byte[] randomBytes = RandomBytes.randomBytes(format.K());
        builder.n(com.google.android.gms.internal.ads.ya.J(randomBytes, 0, randomBytes.length));
        builder.o(format.Q());
        builder.p(0);
        return (com.google.android.gms.internal.ads.o7) builder.i();
    }

    @Override
    public final KeyMessage deriveKey(com.google.android.gms.internal.ads.ya byteString) {
        return com.google.android.gms.internal.ads.r7.O(byteString, com.google.android.gms.internal.ads.mb.a());
    }

    @Override
    public final void validateKey(KeyMessage key) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.r7 format = (com.google.android.gms.internal.ads.r7) key;
        KeySizeValidator.validateKeySize(format.K());
        // Only a Q() length of 12 or 16 passes; any other length, for example 8, throws.
        if (format.Q().K() != 12 && format.Q().K() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
