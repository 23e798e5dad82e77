/*
 * Service connection that forwards each connect event as c(binder) and each disconnect as d() to
 * an lo5 held only through a WeakReference. Once that listener has been garbage-collected, events
 * are silently dropped, and this object never keeps the listener alive.
 */
package okhttp3.internal;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public final class f3a
   extends lm {
   private final WeakReference b;

   @Override
   public final void a(ComponentName name, jm binder) {
      lo5 listener = (lo5)this.b.get();
      if (listener != null) {
         listener.c(binder);
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      lo5 listener = (lo5)this.b.get();
      if (listener != null) {
         listener.d();
      }

   }

   public f3a(lo5 listener) {
      this.b = new WeakReference(listener);
   }
}
