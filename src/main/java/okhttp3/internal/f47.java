/*
 * On B(), hands e47.a to the inherited b1 method; the Set goes unchanged to i97's constructor.
 */
package okhttp3.internal;

import java.util.Set;

public final class f47
   extends i97
   implements h47 {

   @Override
   public final void B() {
      this.b1(e47.a);
   }

   public f47(Set set) {
      super(set);
   }
}
