/*
 * Value source returning a new random UUID string on each get(), after AppServices initialization
 * is ensured; create() returns a shared holder instance.
 */
package app.ads.internal;

import java.util.UUID;

/**
 * Generates a random UUID.
 */
public final class RandomUuidSupplier implements ValueSource {
  public static RandomUuidSupplier create() {
    return RandomUuidSupplierHolder.getInstance();
  }

  @Override
  public final Object get() {
    AppServices.ensureInitialized();
    String uuid = UUID.randomUUID().toString();
    ContextChecks.checkNotNull(uuid);
    return uuid;
  }
}
