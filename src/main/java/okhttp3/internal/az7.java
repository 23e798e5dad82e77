/*
 * Factory that builds a new zy7 on every get() call, using a context and a
 * ScheduledExecutorService fetched from two providers at that moment.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class az7 implements n2a {

  @Override
  public final zy7 get() {
    // The context provider must be a jl6, or this cast throws ClassCastException.
    Context context = ((jl6) contextProvider).getContext();
    ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
    return new zy7(context, executor);
  }

  public az7(d3a contextProvider, d3a executorProvider) {
    super();
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  private final d3a contextProvider;
  private final d3a executorProvider;

}
