package app.ads.internal;

/**
 * Holds a single shared {@link SharedComponent}.
 */
final class InstanceHolder3 {

  /**
   * Created once when the class initializes; every call returns this same object.
   */
  private static final SharedComponent instance = new SharedComponent();

  static SharedComponent getInstance() {
    return instance;
  }
}
