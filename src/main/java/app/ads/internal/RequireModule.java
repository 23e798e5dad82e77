/*
 * Takes a single name argument and resolves it to an API object created by the registry's factory
 * for that name, or UNDEFINED when no factory exists. Only function results are cached, so other
 * results are created again on every call.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements require(name): creates API implementations by name and caches those that are functions.
 */
public final class RequireModule extends NamedFunction {
  private final ApiRegistry registry;
  /**
   * Holds only NamedFunction results, keyed by name; each call checks it before consulting the
   * registry.
   */
  final Map cache = new HashMap();

  public RequireModule(ApiRegistry registry) {
    super("require");
    this.registry = registry;
  }

  @Override
  public final Event2 resolve(Sink2 sink, List arguments) {
    ArgumentChecker.checkArity("require", 1, arguments);
    final String name = sink.evaluate((Event2) arguments.get(0)).asString();

    if (cache.containsKey(name)) {
      return (Event2) cache.get(name);
    }

    Event2 api;
    if (registry.factories.containsKey(name)) {
      final Callable factory = (Callable) registry.factories.get(name);
      try {
        api = (Event2) factory.call();
      } catch (Exception e) {
        // The factory's exception is not attached as the cause, so only the name reaches the
        // message.
        throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(name)));
      }
    } else {
      api = Event2.UNDEFINED;
    }
    // UNDEFINED and non-function objects are not cached, so an unknown name goes back to the
    // registry on every call.
    if (api instanceof NamedFunction) {
      cache.put(name, (NamedFunction) api);
    }
    return api;
  }
}
