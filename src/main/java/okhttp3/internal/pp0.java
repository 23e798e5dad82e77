package okhttp3.internal;

// Validates a string value via sp0.H
public final class pp0 implements j14 {
  /**
   * Any non-String value makes the cast throw ClassCastException before sp0.H runs.
   */
  @Override
  public final boolean a(Object o) {
    // The result of sp0.H decides whether the value is accepted.
    return sp0.H((String) o);
  }
}
