/*
 * Runs under the lock returned by h99.g(outer). It only logs when the count from h99.i(outer)
 * stays positive after a decrement. Otherwise it unbinds via unbindService when h99.d(outer) is
 * non-null, resets three values, and calls h99.o(outer).
 */
package okhttp3.internal;

final class b99 extends x89 {
   final h99 outer;

   @Override
   public final void a() {
      synchronized(h99.g(this.outer)) {
         int openCalls = h99.i(this.outer).get();
         // A count of 2 becomes 1 and the connection stays open; 1 becomes 0 and takes the unbind
         // path; 0 is not decremented and takes the unbind path directly.
         if (openCalls > 0 && h99.i(this.outer).decrementAndGet() > 0) {
            h99.f(this.outer).c("Leaving the connection open for other ongoing calls.");
         } else {
            if (h99.d(this.outer) != null) {
               h99.f(this.outer).c("Unbind from service.");
               h99.a(this.outer).unbindService(h99.b(this.outer));
               h99.l(this.outer, false);
               h99.m(this.outer, null);
               h99.k(this.outer, null);
            }

            h99.o(this.outer);
         }

      }
   }

   b99(h99 outer) {
      super();
      this.outer = outer;
   }
}
