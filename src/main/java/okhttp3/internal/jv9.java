/*
 * Fixed set of four named constants, each wrapping a label string that toString returns; the
 * private constructor means no other instances can be made.
 */
package okhttp3.internal;

/**
 * A type for the possible output prefixes.
 */
public final class jv9 {
  public static final jv9 b = new jv9("TINK");
  public static final jv9 c = new jv9("CRUNCHY");
  public static final jv9 d = new jv9("LEGACY");
  public static final jv9 e = new jv9("NO_PREFIX");

  private final String a;

  private jv9(String name) {
    this.a = name;
  }

  @Override
  public final String toString() {
    return a;
  }
}
