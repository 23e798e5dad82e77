/*
 * Stateless singleton that casts each event to j76 and calls its s method.
 */
package app.ads.internal;

public final class qs8 implements jr8 {
  public static final qs8 a = new qs8();

  private qs8() {}

  @Override
  public final void a(Object event) {
    ((j76) event).s();
  }
}
