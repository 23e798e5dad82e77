/*
 * Contract for adding a listener together with a Handler and for removing that listener again.
 */
package app.ads.internal;

import android.os.Handler;

public interface ListenerRegistry {
   void addListener(Handler handler, Listener listener);

   void removeListener(Listener listener);
}
