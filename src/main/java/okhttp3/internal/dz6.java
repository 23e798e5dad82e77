package okhttp3.internal;

/**
 * Each call takes the bus from provider b and pairs it with pd6.f.
 */
public final class dz6 implements n2a {
  private final cz6 a;
  private final d3a b;

  public dz6(cz6 module, d3a messageBusProvider) {
    this.a = module;
    this.b = messageBusProvider;
  }

  @Override
  public final Object z() {
    // The provider's value must be an mz6, or this cast throws.
    mz6 messageBus = (mz6) b.z();
    return new pb7(messageBus, pd6.f);
  }
}
