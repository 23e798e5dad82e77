/*
 * Stateless singleton callback that calls Q3 on each input cast to rp8.
 */
package okhttp3.internal;

public final class z67 implements x77 {
  public static final z67 a = new z67();

  private z67() {
  }

  @Override
  public final void a(Object input) {
    ((rp8) input).Q3();
  }
}
