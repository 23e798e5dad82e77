/*
 * Runnable adapter that calls a() on the wrapped ew7 task each time it runs.
 */
package okhttp3.internal;

public final class dw7 implements Runnable {
   public final ew7 b;

   public dw7(ew7 task) {
      this.b = task;
   }

   @Override
   public final void run() {
      this.b.a();
   }
}
