package okhttp3.internal;

/**
 * Supplies the value of the {@link gx6} it holds.
 */
public final class jx6 implements n2a {

  private final gx6 a;

  public jx6(gx6 source) {
    this.a = source;
  }

  public final a67 a() {
    return a.a();
  }

  @Override
  public final Object z() {
    // Returns the same value as a(), typed as Object for n2a.
    return a.a();
  }
}
