/*
 * Plain mutable data holder; the constructor sets c to false, d to zero and f to null.
 */
package okhttp3.internal;

public final class au6 {
  public boolean a = false;
  public String e;
  public dh5 f;
  public final boolean c;
  public boolean b = false;

  protected au6() {
    c = false;
    d = 0;
    f = null;
  }

  public long d;
}
