/*
 * Stateless singleton callback whose a() casts its argument to e87 and calls u() on it.
 */
package okhttp3.internal;

public final class b87 implements h97 {
   public static final b87 INSTANCE;

   private b87() {
   }

   @Override
   public final void a(Object obj) {
      ((e87)obj).u();
   }

   static {
      b87 instance = new b87();
      INSTANCE = instance;
   }
}
