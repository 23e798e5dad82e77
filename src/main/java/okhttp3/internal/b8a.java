/*
 * Casts its target to ir6 and calls that object's c method with source.g.
 */
package okhttp3.internal;

public final class b8a implements ii8 {
   public final nba source;

   public b8a(nba source) {
      this.source = source;
   }

   @Override
   public final void a(Object target) {
      ir6 listener = (ir6)target;
      int unused = e9a.h0;
      listener.c(this.source.g);
   }
}
