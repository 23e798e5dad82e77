package okhttp3.internal;

public final class e23 {
  /**
   * Fixed int assigned once in the static initializer and read through e23.a.
   */
  public static final int a;

  static {
    a = 2131886165;
  }
}
