/*
 * Validator that judges a list by delegating wholly to q40.v.
 */
package okhttp3.internal;

import java.util.List;

public final class f40 implements tg2 {
   @Override
   public final boolean isValid(List list) {
      return q40.v(list);
   }
}
