package app.ads.internal;

/**
 * A {@link VariableProvider} that looks up the values directly from a {@link VariableStore}.
 */
public final class ValueLookup implements VariableProvider {

  private final VariableStore source;

  public ValueLookup(VariableStore source) {
    this.source = source;
  }

  @Override
  public final Object get(String key) {
    // Each call reads the store again; nothing is cached here.
    return VariableStore.lookup(source, key);
  }
}
