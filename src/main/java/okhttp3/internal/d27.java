/*
 * Provider whose z() and a() both return source.f() on each call.
 */
package okhttp3.internal;

public final class d27 implements n2a {
  private final x17 a;

  public d27(x17 source) {
    this.a = source;
  }

  public final av8 a() {
    return a.f();
  }

  @Override
  public final Object z() {
    return a.f();
  }
}
