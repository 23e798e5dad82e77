/*
 * z wraps the executor from a79.a().l(2) with bj9.a, checks it with v2a.b and returns it; a
 * returns the instance from jy8.
 */
package app.ads.internal;

public final class ky8 implements n2a {
  public static ky8 a() {
    return jy8.a();
  }

  @Override
  public final Object z() {
    vi9 listeningExecutor = bj9.a(a79.a().l(2));
    v2a.b(listeningExecutor);
    return listeningExecutor;
  }
}
