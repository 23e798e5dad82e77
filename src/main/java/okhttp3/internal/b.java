/*
 * Converts between String and byte arrays using the gd.utf8 charset, with bc2 checks rejecting
 * null input before any conversion.
 */
package okhttp3.internal;

public final class b {

  public static final byte[] toUtf8Bytes(final String s) {
    bc2.checkNotNull(s, "$this$asUtf8ToByteArray");
    byte[] bytes = s.getBytes(gd.utf8);
    bc2.checkNotNullExpression(bytes, "(this as java.lang.String).getBytes(charset)");
    return bytes;
  }

  public static final String toUtf8String(final byte[] s) {
    bc2.checkNotNull(s, "$this$toUtf8String");
    return new String(s, gd.utf8);
  }
}
