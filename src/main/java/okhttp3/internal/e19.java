package okhttp3.internal;

/**
 * Each call wraps the provider's n19 in a new k19.
 */
public final class e19 implements n2a {
  private final d3a a;

  public e19(d3a delegateProvider) {
    this.a = delegateProvider;
  }

  @Override
  public final Object z() {
    n19 executor = (n19) a.z();
    return new k19(executor);
  }
}
