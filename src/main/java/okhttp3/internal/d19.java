/*
 * Snapshot that reads its values from a z09 reader once, in the constructor, and exposes them
 * through plain getters. Getter letters do not line up with field letters: e() returns j, f()
 * returns e, g() returns f, h() returns g and j() returns h. k keeps the raw z09.w value, so
 * adding b() and c() gives back z09.x.
 */
package okhttp3.internal;

public final class d19 {
  private final int l;
  private final long a;
  private final boolean b;
  private final int m;
  private final int n;
  private final int c;
  private final String d;
  private final String e;
  private final String f;
  private final String g;
  private final String h;
  private final String i;
  private final String j;
  private final long k;

  d19(z09 reader, a19 unused) {
    this.l = z09.p(reader);
    // Derived as x minus w: if x is 5000 and w is 1200, a becomes 3800 and k later holds 1200.
    this.a = z09.x(reader) - z09.w(reader);
    this.b = z09.l(reader);
    this.m = z09.t(reader);
    this.n = z09.u(reader);
    this.c = z09.v(reader);
    this.d = z09.H(reader);
    this.e = z09.f(reader);
    this.f = z09.h(reader);
    this.g = z09.i(reader);
    this.h = z09.k(reader);
    this.i = z09.j(reader);
    this.j = z09.e(reader);
    this.k = z09.w(reader);
  }

  public final int a() {
    return this.c;
  }

  public final long b() {
    return this.a;
  }

  public final long c() {
    return this.k;
  }

  public final String d() {
    return this.d;
  }

  public final String e() {
    return this.j;
  }

  public final String f() {
    return this.e;
  }

  public final String g() {
    return this.f;
  }

  public final String h() {
    return this.g;
  }

  public final String i() {
    return this.i;
  }

  public final String j() {
    return this.h;
  }

  public final boolean k() {
    return this.b;
  }

  public final int l() {
    return this.l;
  }

  public final int m() {
    return this.m;
  }

  public final int n() {
    return this.n;
  }
}
