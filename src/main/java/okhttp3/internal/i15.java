/*
 * Runnable that calls d on the stored qf5 with the stored vi9 each time it runs.
 */
package okhttp3.internal;

public final class i15 implements Runnable {
   public final qf5 b;
   public final vi9 c;

   public i15(qf5 target, vi9 argument) {
      this.b = target;
      this.c = argument;
   }

   @Override
   public final void run() {
      this.b.d(this.c);
   }
}
