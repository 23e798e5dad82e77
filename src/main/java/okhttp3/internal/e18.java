package okhttp3.internal;

/**
 * Each call builds a pb7 from the provider's source and the fixed scheduler pd6.a.
 */
public final class e18 implements n2a {
  private final d3a a;
  private final d3a b;

  public e18(d3a sourceProvider, d3a schedulerProvider) {
    this.a = sourceProvider;
    this.b = schedulerProvider;
  }

  @Override
  public final Object z() {
    n18 src = (n18) this.a.z();
    vi9 scheduler = pd6.a;
    // The scheduler goes through v2a.b before it is used.
    v2a.b(scheduler);
    return new pb7(src, scheduler);
  }
}
