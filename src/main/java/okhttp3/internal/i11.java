/*
 * tg2 check that hands the list's validity decision to i21.d.
 */
package okhttp3.internal;

import java.util.List;

public final class i11 implements tg2 {
   @Override
   public final boolean isValid(List list) {
      return i21.d(list);
   }
}
