/*
 * tg2 check that hands the list's validity decision to o10.t.
 */
package okhttp3.internal;

import java.util.List;

public final class i10 implements tg2 {
   @Override
   public final boolean isValid(List list) {
      return o10.t(list);
   }
}
