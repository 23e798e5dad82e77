package okhttp3.internal;

import java.util.concurrent.ExecutorService;

/**
 * Provider that asks br0 for a fresh ExecutorService on every get() and passes it through cy2.d.
 * Nothing is cached here.
 */
public final class dr0 implements bw1<ExecutorService> {
   private final br0 a;

   public dr0(br0 module) {
      this.a = module;
   }

   public static dr0 a(br0 module) {
      return new dr0(module);
   }

   public static ExecutorService b(br0 module) {
      return cy2.d(module.b());
   }

   @Override
   public ExecutorService get() {
      return b(this.a);
   }
}
