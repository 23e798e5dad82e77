/*
 * Pairs an int index with a long timestamp; other code reads them through the static accessors a
 * and b.
 */
package okhttp3.internal;

final class d25 {
  private final int a;
  private final long b;

  d25(int index, long timestamp, c25 unused) {
    this.a = index;
    this.b = timestamp;
  }

  static int a(d25 input) {
    return input.a;
  }

  static long b(d25 input) {
    return input.b;
  }
}
