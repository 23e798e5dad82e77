/*
 * Closed set of three named constants whose toString returns the name; the constructor is private,
 * so no other instances exist and == comparison is enough.
 */
package okhttp3.internal;

public final class rm9 {
  public static final rm9 TINK = new rm9("TINK");
  public static final rm9 CRUNCHY = new rm9("CRUNCHY");
  public static final rm9 NO_PREFIX = new rm9("NO_PREFIX");

  private final String name;

  private rm9(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
