/*
 * Callback for lu7: a success passes the key, the response cast to f5 and the title to U5, and an
 * error is converted by R5 and passed with the title to S5.
 */
package okhttp3.internal;

final class au7 extends f5.a {
  final lu7 c;
  final String a;
  final String b;

  au7(lu7 owner, String key, String title) {
    this.c = owner;
    this.a = key;
    this.b = title;
  }

  @Override
  public final void b(Object response) {
    this.c.U5(this.a, (f5) response, this.b);
  }

  @Override
  public final void a(wg2 error) {
    lu7.S5(this.c, lu7.R5(error), this.b);
  }
}
