/*
 * Holds an empty list for each instance and two shared ua9 values. These are built once, when the
 * class loads, from the ':' and '*' characters through t99.c.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.List;

final class f45 {
   private final List a = new ArrayList();
   private static final ua9 c;
   private static final ua9 b;

   public f45() {
   }

   static {
      b = ua9.c(t99.c(':'));
      c = ua9.c(t99.c('*'));
   }
}
