/*
 * Builder that takes an nn8 through a, which returns itself so calls can be chained, and then
 * builds a zm6 in z from the parent component and that config.
 */
package okhttp3.internal;

final class xm6 implements cm8 {
   private nn8 b;
   private final hn6 a;

   xm6(hn6 parentComponent, wm6 marker) {
      this.a = parentComponent;
   }

   @Override
   public final cm8 a(nn8 requestConfig) {
      this.b = requestConfig;
      return this;
   }

   @Override
   public final dm8 z() {
      // If a was never called, the stored config is still null when it is handed to v2a.c with
      // nn8.class.
      v2a.c(this.b, nn8.class);
      hn6 parentComponent = this.a;
      nn8 requestConfig = this.b;
      return new zm6(parentComponent, requestConfig, null);
   }
}
