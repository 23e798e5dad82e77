package app.ads.internal;

/**
 * Case related text utilities.
 */
public final class StringCaseUtil {
  /**
   * Replaces each upper case letter in {@code chars} with the corresponding lower case letter.
   *
   * @param chars text to modify.
   * @return the converted text, or {@code chars} itself if it has no upper case letters.
   */
  public static String toLowerCase(final String chars) {
    // Text needing no change is returned as the same instance. The array is copied only once a
    // letter to change is found.
    final int len = chars.length();
    for (int i = 0; i < len; i++) {
      if (isUpperCase(chars.charAt(i))) {
        final char[] newChars = chars.toCharArray();
        // Starts at i, since the characters before it are known to need no change.
        for (int j = i; j < len; j++) {
          final char c = newChars[j];
          if (isUpperCase(c)) {
            // Only ASCII A-Z change. XOR with 0x20 flips bit 5, so 'A' (0x41) becomes 'a' (0x61).
            // Non-ASCII letters stay as they are.
            newChars[j] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(newChars);
      }
    }
    return chars;
  }

  /**
   * Replaces each lower case letter in {@code chars} with the corresponding upper case letter.
   *
   * @param chars text to modify.
   * @return the converted text, or {@code chars} itself if it has no lower case letters.
   */
  public static String toUpperCase(final String chars) {
    final int len = chars.length();
    for (int i = 0; i < len; i++) {
      if (isLowerCase(chars.charAt(i))) {
        final char[] newChars = chars.toCharArray();
        for (int j = i; j < len; j++) {
          final char c = newChars[j];
          if (isLowerCase(c)) {
            // Same bit flip in reverse: 'a' (0x61) becomes 'A' (0x41).
            newChars[j] = (char) (c ^ 0x20);
          }
        }
        return String.valueOf(newChars);
      }
    }
    return chars;
  }

  /**
   * Returns true if {@code a} is equal to {@code b}, ignoring ASCII case differences.
   *
   * @param a a CharSequence to be compared, must not be null.
   * @param b a CharSequence to be compared, must not be null.
   * @return true if {@code a} is equal to {@code b}, ignoring case considerations, otherwise
   * {@code false}.
   */
  public static boolean equalsIgnoreCase(final CharSequence a, final CharSequence b) {
    // Length is read before the reference check, so a null a throws even when b is also null.
    final int len = a.length();
    if (a != b) {
      if (len != b.length()) {
        return false;
      }
      for (int i = 0; i < len; i++) {
        final char c1 = a.charAt(i);
        final char c2 = b.charAt(i);
        if (c1 != c2) {
          // Differing chars match only if both are the same ASCII letter, for example 'Q' and 'q'
          // both give 16.
          int i1 = letterIndex(c1);
          // Non-letters give 26 or more, because the char cast turns negative results into large
          // values. For example '@' gives 65535 and '[' gives 26.
          if (i1 >= 26 || i1 != letterIndex(c2)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public static boolean isLowerCase(final char c) {
    return c >= 'a' && c <= 'z';
  }

  public static boolean isUpperCase(final char c) {
    return c >= 'A' && c <= 'Z';
  }

  private static int letterIndex(final char a) {
    return (char) ((a | 0x20) - 'a');
  }
}
