/*
 * Provider whose z builds a new vm8 on every call. It pulls a counter, context, hc6 and executor
 * from the injected providers, a settings object from pd6.a, and a config string.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class xm8 implements n2a {
   private final d3a a;
   private final d3a b;
   private final d3a c;
   private final d3a d;
   private final d3a e;
   private final d3a f;
   private final d3a g;

   public xm8(d3a clockProvider, d3a counterProvider, d3a contextProvider,
              d3a hcProvider, d3a executorProvider, d3a settingsProvider,
              d3a stringProvider) {
      this.a = clockProvider;
      this.b = counterProvider;
      this.c = contextProvider;
      this.d = hcProvider;
      this.e = executorProvider;
      this.f = settingsProvider;
      this.g = stringProvider;
   }

   @Override
   public final Object z() {
      yb6 asyncLoader = new yb6();
      // The b, c and g providers are cast to yn8, jl6 and xn8 and read through their own methods
      // rather than z; any other provider type throws ClassCastException.
      int counter = ((yn8) b).z();
      Context context = ((jl6) c).a();
      hc6 hc = (hc6) d.z();
      ScheduledExecutorService executor = (ScheduledExecutorService) e.z();
      vi9 settings = pd6.a;
      v2a.b(settings);
      String config = ((xn8) g).a();
      return new vm8(asyncLoader, counter, context, hc, executor, settings, config);

   }
}
