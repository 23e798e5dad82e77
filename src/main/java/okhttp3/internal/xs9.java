/*
 * A single-method interface that turns a zj9 key into an object and may throw
 * GeneralSecurityException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public interface xs9 {
    public Object a(zj9 key) throws GeneralSecurityException;
}
