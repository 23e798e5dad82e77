package okhttp3.internal;

import java.util.Set;

/**
 * Provider of a Set built per call. It gets a kr7 from the first provider, passes it with the
 * executor pd6.a to ar7.c, and runs v2a.b on both the executor and the result.
 */
public final class dr7 implements n2a {
   private final ar7 a;
   private final d3a b;
   private final d3a c;

   public dr7(ar7 module, d3a firstProvider, d3a secondProvider) {
      this.a = module;
      this.b = firstProvider;
      this.c = secondProvider;
   }

   @Override
   public final Object z() {
	   kr7 source = (kr7)this.b.z();
	   vi9 executor = pd6.a;
	   v2a.b(executor);
	   Set set = ar7.c(source, executor);
	   v2a.b(set);
	   return set;
   }
}
