/*
 * Builds a KeyTemplate from a Key and signals failure with GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
    KeyTemplate createPrimitive(Key key) throws GeneralSecurityException;
}
