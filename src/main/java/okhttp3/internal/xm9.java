/*
 * Stateless singleton that casts the key format to ht9 and delegates building the zj9 to ym9.a
 * with the given registry.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class xm9 implements nr9 {
  public static final xm9 a = new xm9();

  private xm9() {}

  @Override
  public final zj9 a(mt9 format, al9 registry) throws GeneralSecurityException {
    return ym9.a((ht9) format, registry);
  }
}
