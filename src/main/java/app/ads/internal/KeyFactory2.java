/*
 * Turns a key message into a KeyWrapper by pairing key.Q().K() with a transform created from the
 * primitive that CryptoRegistry returns for key.Q().R().
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

final class KeyFactory2 extends PrimitiveFactory {
    KeyFactory2(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
        // A message that is not an x9 throws ClassCastException.
        com.google.android.gms.internal.ads.x9 key = (com.google.android.gms.internal.ads.x9) keyMessage;
        KeyTransform transform = CryptoRegistry.getPrimitive(key.Q().R()).createTransform();
        return new KeyWrapper(key.Q().K(), transform);
    }
}
