/*
 * Validator that judges a list by delegating wholly to q51.t.
 */
package okhttp3.internal;

import java.util.List;

public final class f51 implements tg2 {
   @Override
   public final boolean isValid(List list) {
      return q51.t(list);
   }
}
