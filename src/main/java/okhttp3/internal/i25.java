/*
 * n2a factory whose z() returns whatever c() yields on the stored b05.
 */
package okhttp3.internal;

public final class i25 implements n2a {
   private final b05 a;

   public i25(b05 source) {
      this.a = source;
   }

   @Override
   public final Object z() {
      return this.a.c();
   }
}
