/*
 * Static a() returns whatever a07.a() supplies, and z() builds a new zz6 on every call.
 */
package okhttp3.internal;

public final class d07 implements n2a {
  public static d07 a() {
    return a07.a();
  }

  @Override
  public final Object z() {
    return new zz6();
  }
}
