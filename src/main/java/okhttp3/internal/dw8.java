package okhttp3.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper for a set-once AtomicReference.
 */
public final class dw8 {
   // Stores the update only while the reference still holds null.
   public static boolean a(AtomicReference reference, Object ignored, Object update) {
      Object value;
      // Retries while the reference still reads null. It returns false once another value is seen.
      do{
         if(mt4.a(reference, null, update)) return true;
         value = reference.get();
      }while (value == null);
      return false;
   }

}
