package okhttp3.internal;

import java.util.Map;

/**
 * Captures a dispatcher, a key and a map so that the call h(key, map) happens on whichever thread
 * runs it.
 */
public final class dra implements Runnable {
   public final tta b;
   public final String c;
   public final Map d;

   public dra(tta dispatcher, String key, Map entries) {
      this.b = dispatcher;
      this.c = key;
      this.d = entries;
   }

   @Override
   public final void run() {
      this.b.h(this.c, this.d);
   }
}
