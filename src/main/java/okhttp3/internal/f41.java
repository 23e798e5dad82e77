/*
 * Predicate that casts its argument to String and passes it to i41.N; a non-String argument throws
 * ClassCastException.
 */
package okhttp3.internal;

public final class f41 implements j14 {
   @Override
   public final boolean a(Object value) {
      return i41.N((String)value);
   }
}
