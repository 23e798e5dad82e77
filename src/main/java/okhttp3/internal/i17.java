/*
 * Runnable that invokes i() on the stored k17 each time it runs.
 */
package okhttp3.internal;

public final class i17 implements Runnable {
   public final k17 b;

   public i17(k17 target) {
      this.b = target;
   }

   @Override
   public final void run() {
      this.b.i();
   }
}
