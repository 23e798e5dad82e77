/*
 * tg2 list validator whose isValid result comes entirely from l91.w(list).
 */
package okhttp3.internal;

import java.util.List;

public final class b91 implements tg2 {
   @Override
   public final boolean isValid(List list) {
      return l91.w(list);
   }
}
