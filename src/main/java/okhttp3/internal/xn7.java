/*
 * Keeps one yn7 created at class initialization; a() returns that same instance on every call.
 */
package okhttp3.internal;

final class xn7 {
  private static final yn7 a = new yn7();

  static yn7 a() {
    return a;
  }

}
