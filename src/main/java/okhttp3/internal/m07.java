/*
 * Each z call resolves a future and an executor from its two suppliers and wraps them in a new
 * pb7, so nothing is cached between calls.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

public final class m07 implements n2a {
  private final d3a a;
  private final d3a b;

  public m07(d3a futureSupplier, d3a executorProvider) {
    this.a = futureSupplier;
    this.b = executorProvider;
  }

  @Override // okhttp3.internal.n2a
  public final Object z() {
    y77 future = (y77) this.a.z();
    Executor executor = (Executor) this.b.z();
    return new pb7(future, executor);
  }
}
