/*
 * Contract that turns an mt9 template into a zj9 using a capability lookup, and may throw
 * GeneralSecurityException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public interface nr9 {
  zj9 a(mt9 template, al9 capabilityLookup) throws GeneralSecurityException;
}
