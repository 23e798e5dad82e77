/*
 * j14 validator that casts its value to String and returns aa0.c.a of it.
 */
package okhttp3.internal;

public final class ba0 implements j14 {
   @Override
   public final boolean a(Object value) {
      return aa0.c.a((String)value);
   }
}
