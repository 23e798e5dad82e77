package okhttp3.internal;

public final class e03 {
  /**
   * Fixed int assigned once in the static initializer and read through e03.a.
   */
  public static final int a;

  static {
    a = 2130969478;
  }
}
