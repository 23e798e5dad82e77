package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new cz7 on every call; the context comes from jl6 directly, not through z().
 */
public final class dz7
    implements n2a {
  private final d3a a;
  private final d3a b;

  public dz7(
      d3a contextProvider, d3a multiRuleExecutorProvider) {
    this.a = contextProvider;
    this.b = multiRuleExecutorProvider;
  }

  @Override
  public final cz7 z() {
    Context context = ((jl6) a).a();
    ScheduledExecutorService executor = (ScheduledExecutorService) b.z();
    return new cz7(context, executor);
  }
}
