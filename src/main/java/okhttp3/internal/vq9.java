package okhttp3.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class vq9 extends wq9 {
    public vq9(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    /**
     * The key goes to the superclass; this method only picks tq9 for each wrapped key.
     */
    @Override
    final uq9 a(byte[] wrappedKey, int tagSize) throws InvalidKeyException {
        return new tq9(wrappedKey, tagSize);
    }
}
