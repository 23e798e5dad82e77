/*
 * Singleton value source, reached through ContextFactoryHolder, whose get returns a new
 * FactoryContext on each call.
 */
package app.ads.internal;

public final class ContextFactory implements ValueSource {

  public static ContextFactory getInstance() {
    return ContextFactoryHolder.instance();
  }

  @Override
  public final Object get() {
    return new FactoryContext();
  }
}
