/*
 * Coordinates two one-shot actions. a() calls the stopper's u at most once, guarded by e, and e0
 * calls the finisher's u at most once, guarded by f, when a result has j set. B stops when the
 * state's f field is not 1. e0 stops only when that field is 1 and the result has j set.
 */
package okhttp3.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class dx6 implements h47, eh5 {
   private final ku8 b;
   private final AtomicBoolean e = new AtomicBoolean();
   private final AtomicBoolean f = new AtomicBoolean();
   private final i37 c;
   private final i57 d;

   public dx6(ku8 state, i37 stopper, i57 finisher) {
      this.b = state;
      this.c = stopper;
      this.d = finisher;
   }

   private final void a() {
      // compareAndSet lets only the first caller across threads run u. Both B, which is
      // synchronized, and e0, which is not, go through here.
      if(this.e.compareAndSet(false, true)) {
         this.c.u();
      }

   }

   @Override
   public final synchronized void B() {
      if(this.b.f != 1) {
         this.a();
      }

   }

   @Override
   public final void e0(dh5 result) {
      if(this.b.f == 1 && result.j) {
         this.a();
      }

      if(result.j && this.f.compareAndSet(false, true)) {
         this.d.u();
      }

   }
}
