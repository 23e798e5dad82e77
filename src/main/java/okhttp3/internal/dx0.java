/*
 * Check that unboxes its argument as a Long and returns mx0.d's verdict. A non-Long argument
 * throws ClassCastException.
 */
package okhttp3.internal;

public final class dx0 implements j14 {

   @Override
   public final boolean a(Object value) {
      return mx0.d(((Long)value).longValue());
   }
}
