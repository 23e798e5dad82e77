/*
 * Interface whose companion factory returns a DefaultInstanceProvider read from a holder that
 * Lazies.lazy builds over DefaultProviderFactory.
 */
package app.ads.internal;

public interface InstanceProvider {

  final class Factory {

    public final InstanceProvider getProvider() {
        return HOLDER.getValue();
      }

    private Factory() { }

    static final Factory INSTANCE = new Factory();
    private static final ValueHolder3<DefaultInstanceProvider> HOLDER = Lazies.lazy(DefaultProviderFactory.INSTANCE);
  }
  Factory Companion = Factory.INSTANCE;
}
