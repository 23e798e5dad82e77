/*
 * Stateless singleton that casts its argument to os2 and calls j() on it.
 */
package okhttp3.internal;

public final class at8 implements jr8 {
  public static final at8 a = new at8();

  private at8() {
  }

  @Override
  public final void a(Object dataOrException) {
    ((os2) dataOrException).j();
  }
}
