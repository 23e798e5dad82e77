/*
 * Timer task that, when run, dismisses its dialog, cancels its timer so that no later runs fire,
 * and then calls the callback if one was given.
 */
package okhttp3.internal;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

final class f38 extends TimerTask {
   final baa d;
   final Timer c;
   final AlertDialog b;

   @Override
   public final void run() {
      this.b.dismiss();
      this.c.cancel();
      baa callback = this.d;
      // A null callback is allowed; the dialog is still closed and the timer still stopped.
      if (callback != null) {
         callback.z();
      }

   }

   f38(i38 host, AlertDialog dialog, Timer timer, baa callback) {
      this.b = dialog;
      this.c = timer;
      this.d = callback;
   }
}
