/*
 * Provider whose z builds a new gf8 from a Context, an hc6, the scheduled executor supplied by c,
 * and the shared pd6.a executor.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class if8 implements n2a {
  private final d3a a;
  private final d3a b;
  private final d3a c;
  private final d3a d;

  public if8(d3a dependency1, d3a dependency2, d3a dependency3, d3a dependency4) {
    this.a = dependency1;
    this.b = dependency2;
    this.c = dependency3;
    this.d = dependency4;
  }

  @Override
  public final Object z() {
    // a is cast to jl6 and read directly, not through z.
    Context ctx = ((jl6) this.a).a();
    hc6 clientBuilder = (hc6) this.b.z();
    ScheduledExecutorService delegate = (ScheduledExecutorService) this.c.z();
    vi9 scheduledExecutor = pd6.a;
    v2a.b(scheduledExecutor);
    return new gf8(ctx, clientBuilder, delegate, scheduledExecutor);
  }
}
