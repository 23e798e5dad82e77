/*
 * Wraps one fixed object so it can be handed out wherever a ValueSource or Lazy is expected; get
 * returns that same object every time. of rejects null, while ofNullable maps null to one shared
 * provider whose get yields null.
 */
package app.ads.internal;

public final class ConstantProvider
  implements ValueSource, Lazy
{
  private static final ConstantProvider NULL_PROVIDER = new ConstantProvider(null);
  private final Object instance;
  
  private ConstantProvider(Object instance)
  {
    this.instance = instance;
  }
  
  public static ValueSource of(Object instance)
  {
    ContextChecks.checkNotNull(instance, "instance cannot be null");
    return new ConstantProvider(instance);
  }
  
  public static ValueSource ofNullable(Object instance)
  {
    // All null requests share NULL_PROVIDER instead of allocating a new wrapper.
    return instance == null ? NULL_PROVIDER : new ConstantProvider(instance);
  }
  
  @Override
  public final Object get()
  {
    return instance;
  }
}
