/*
 * Failure callback that reports each throwable with the stored tag through xpa.q().w. Success
 * values are ignored.
 */
package okhttp3.internal;

final class qd6 implements fi9 {

  final String a;

  qd6(String tag) {
    this.a = tag;
  }

  @Override
  public final void a(Throwable throwable) {
    String tag = this.a;
    xpa.q().w(throwable, tag);
  }

  @Override
  public final void b(Object value) {
  }
}
