/*
 * Contract for an operation on two byte arrays that returns a byte array and may throw
 * GeneralSecurityException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public interface pj9 {
    byte[] a(byte[] first, byte[] second) throws GeneralSecurityException;
}
