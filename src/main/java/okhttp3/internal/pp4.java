/*
 * Re-encodes a string's characters as windows-1251 bytes and decodes them as UTF-8, returning the
 * original on any failure.
 */
package okhttp3.internal;

import java.nio.charset.Charset;

public class pp4 {
    public static String a(String input) {
        try {
            byte[] bytes = input.getBytes(Charset.forName("windows-1251"));
            String fixed = new String(bytes, Charset.forName("utf-8"));
            // Any replacement character, including one already in the input, makes it keep the
            // original string.
            if (fixed.contains("\uFFFD")) return input;
            return fixed;
        } catch (Exception e) {
            return input;
        }
    }
}
