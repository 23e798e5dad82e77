/*
 * Builds an a89 as a c89 over a j89, using the application context or, when that is null, the
 * passed context.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public final class b89 {
   @SuppressLint({"RestrictedApi"})
   public static a89 create(Context context) {
      Context applicationContext = context.getApplicationContext();
      if (applicationContext == null) {
         applicationContext = context;
      }

      return new c89(new j89(applicationContext));
   }
}
