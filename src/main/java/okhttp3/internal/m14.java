/*
 * dr handle whose close passes the stored owner, key and handler to n14.b.
 */
package okhttp3.internal;

public final class m14 implements dr {
  public final n14 b;
  public final String c;
  public final sz1 d;

  public m14(n14 owner, String key, sz1 handler) {
    this.b = owner;
    this.c = key;
    this.d = handler;
  }

  @Override // okhttp3.internal.dr
  public final void close() {
    n14.b(b, c, d);
  }
}
