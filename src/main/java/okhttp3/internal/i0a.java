/*
 * ContentObserver that sets the shared flag returned by f1a.b() to true on every change
 * notification.
 */
package okhttp3.internal;

import android.database.ContentObserver;
import android.os.Handler;

final class i0a extends ContentObserver {
   i0a(Handler handler) {
      super(null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      f1a.b().set(true);
   }
}
