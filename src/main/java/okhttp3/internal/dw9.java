/*
 * Stateless singleton that turns a key into an mt9 by casting it to lv9 and delegating to hw9.a.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class dw9 implements ts9 {

   public static final dw9 a = new dw9();

   private dw9() {
   }

   @Override
   public final mt9 a(ok9 key) throws GeneralSecurityException {
      // A key that is not an lv9 throws ClassCastException here.
      return hw9.a((lv9)key);
   }
}
