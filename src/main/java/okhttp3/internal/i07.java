/*
 * Factory whose z() pulls a y77 from the first provider and an Executor from the second, in that
 * order, and wraps them in a new pb7.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

public final class i07 implements n2a {
   private final d3a a;
   private final d3a b;

   public i07(d3a firstProvider, d3a secondProvider) {
      this.a = firstProvider;
      this.b = secondProvider;
   }

   @Override
   public final Object z() {
      y77 delegate = (y77)this.a.z();
      Executor executor = (Executor)this.b.z();
      return new pb7(delegate, executor);
   }
}
