/*
 * Singleton nr9 that casts the template to ht9 and delegates to oq9.a with the capability lookup.
 * A template of another type throws ClassCastException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class nq9 implements nr9 {
  public static final nq9 a = new nq9();
  
  private nq9() {}
  
  @Override
  public final zj9 a(mt9 template, al9 capabilityLookup) throws GeneralSecurityException {
    return oq9.a((ht9)template, capabilityLookup);
  }
}
