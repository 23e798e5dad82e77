/*
 * Value source that returns Clocks.getDefault() on each get(), passing it through
 * ContextChecks.checkNotNull first; the owning module is kept as a field.
 */
package app.ads.internal;

/**
 * Supplies the default {@link TimeRangeSource}.
 */
public final class ClientSupplier implements ValueSource {

  private final ClockModule owner;

  public ClientSupplier(ClockModule owner) {
    this.owner = owner;
  }

  @Override
  public final Object get() {
    TimeRangeSource clientInfoFactory = Clocks.getDefault();
    ContextChecks.checkNotNull(clientInfoFactory);
    return clientInfoFactory;
  }
}
