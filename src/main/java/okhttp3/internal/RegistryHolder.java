/*
 * Holds one Registry, created during class initialization, and returns that same instance from
 * every get call.
 */
package okhttp3.internal;

final class RegistryHolder {
  private static final Registry INSTANCE;

  static {
    INSTANCE = new Registry();
  }

  static Registry get() {
    return INSTANCE;
  }
}
