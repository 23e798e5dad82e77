/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, exchanging ciphertext
 * as Base64 text whose first 16 bytes are the IV. One Cipher object is created lazily and shared
 * by every instance, so each init, doFinal and getIV sequence runs under a single static lock.
 * Provider failures are wrapped in CryptoException, which decrypt rethrows without declaring it.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    /**
     * Created on first use by getCipher and reused afterwards; a Cipher keeps state between init
     * and doFinal, so it is touched only while cipherLock is held.
     */
    private static Cipher cipher;

    /**
     * Guards only the lazy creation of cipher; getCipher takes it while cipherLock is already
     * held, always in that order.
     */
    private static final Object initLock = new Object();

    /**
     * Held across init, doFinal and getIV so two threads cannot interleave modes or IVs on the
     * shared cipher.
     */
    private static final Object cipherLock = new Object();

    public AesCipher(SecureRandom random) {
    }

    private static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (initLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    /**
     * Example: 20 bytes of data pad to 32 bytes of ciphertext; with the 16-byte IV in front, the
     * Base64 text encodes 48 bytes.
     */
    public final String encrypt(byte[] aesKey, byte[] data) throws CryptoException {
        // throws NullPointerException for a null key
        int keyLength = aesKey.length;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
            byte[] encrypted;
            byte[] iv;
            synchronized (cipherLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE; with no IV supplied, the cipher makes a fresh
                // random IV on each init, which getIV then reads back.
                getCipher().init(1, secretKeySpec, (SecureRandom) null);
                encrypted = getCipher().doFinal(data);
                // The IV must be read before the lock is released, since another thread's init
                // would replace it.
                iv = getCipher().getIV();
            }
            // The IV is prepended to the ciphertext.
            int length = encrypted.length + iv.length;
            ByteBuffer byteBuffer = ByteBuffer.allocate(length);
            byteBuffer.put(iv).put(encrypted);
            ((Buffer) byteBuffer).flip();
            byte[] output = new byte[length];
            byteBuffer.get(output);
            return Base64Util.encode(output, false);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(this, e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(this, e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(this, e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(this, e);
        } catch (BadPaddingException e) {
            throw new CryptoException(this, e);
        }
    }

    /**
     * Expects exactly what encrypt produces: Base64 of the IV followed by the ciphertext, made
     * with the same key.
     */
    public final byte[] decrypt(byte[] aesKey, String data) {
        try {
            // throws NullPointerException for a null key
            int keyLength = aesKey.length;
            try {
                byte[] decoded = Base64Util.decode(data, false);
                int length = decoded.length;
                // Input of 16 bytes or fewer has no ciphertext after the IV and is rejected here;
                // a length that is not 16 plus a multiple of 16 fails later in doFinal.
                if (length <= 16) {
                    throw new CryptoException(this);
                }
                ByteBuffer byteBuffer = ByteBuffer.allocate(length);
                byteBuffer.put(decoded);
                ((Buffer) byteBuffer).flip();
                // The first 16 bytes are the IV, the rest is the ciphertext.
                byte[] iv = new byte[16];
                // Example: 48 decoded bytes split into a 16-byte IV and 32 bytes of ciphertext.
                byte[] cipherText = new byte[length - 16];
                byteBuffer.get(iv);
                byteBuffer.get(cipherText);
                SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
                byte[] plainText;
                synchronized (cipherLock) {
                    // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged data commonly surfaces
                    // as BadPaddingException from doFinal.
                    getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));
                    plainText = getCipher().doFinal(cipherText);
                }
                return plainText;
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException(this, e);
            } catch (InvalidKeyException e) {
                throw new CryptoException(this, e);
            } catch (IllegalBlockSizeException e) {
                throw new CryptoException(this, e);
            } catch (NoSuchPaddingException e) {
                throw new CryptoException(this, e);
            } catch (BadPaddingException e) {
                throw new CryptoException(this, e);
            } catch (InvalidAlgorithmParameterException e) {
                throw new CryptoException(this, e);
            } catch (IllegalArgumentException e) {
                throw new CryptoException(this, e);
            }
        } catch (Throwable thrown) {
            // Anything thrown, including the CryptoException built above, leaves unchanged; the
            // generic helper lets checked exceptions pass the undeclared signature.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable as is; the RuntimeException return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
