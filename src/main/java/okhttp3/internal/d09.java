/*
 * Provider whose z() pairs the static executor pd6.a with the gd6 supplied by the second provider,
 * building a new c09 on each call.
 */
package okhttp3.internal;

public final class d09 implements n2a {
  private final d3a a;
  private final d3a b;

  public d09(d3a firstProvider, d3a secondProvider) {
    this.a = firstProvider;
    this.b = secondProvider;
  }

  @Override
  public final Object z() {
    vi9 executor = pd6.a;
    v2a.b(executor);
    // The cast throws ClassCastException if the second provider yields anything other than a gd6.
    gd6 second = (gd6) b.z();
    return new c09(executor, second);
  }
}
