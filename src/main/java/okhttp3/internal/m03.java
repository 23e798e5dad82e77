/*
 * Holds one int constant, assigned once in the static initializer.
 */
package okhttp3.internal;

public final class m03 {
  public static final int a;

  static {
    a = 2131100203;
  }
}
