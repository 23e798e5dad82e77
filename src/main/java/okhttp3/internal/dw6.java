/*
 * Provider whose z builds a new pb7 on each call. It uses the value from the first provider and
 * the executor in pd6.a, which is first passed to v2a.b.
 */
package okhttp3.internal;

public final class dw6 implements n2a {
   private final pv6 a;
   private final d3a b;
   private final d3a c;

   public dw6(pv6 source, d3a firstProvider, d3a secondProvider) {

      this.a = source;
      this.b = firstProvider;
      this.c = secondProvider;
   }

   @Override
   public final Object z() {
      kx6 dependency = (kx6)this.b.z();
      vi9 executor = pd6.a;
      v2a.b(executor);
      return new pb7(dependency, executor);
   }
}
