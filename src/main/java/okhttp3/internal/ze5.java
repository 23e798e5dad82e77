/*
 * Static helpers: pixel-to-density conversion, lowercase hex encoding and decoding, a main-thread
 * check, a null-or-empty test and a metrics usability test.
 */
package okhttp3.internal;

import android.os.Looper;
import android.util.DisplayMetrics;

public final class ze5 {

    private static final char[] a = "0123456789abcdef".toCharArray();

    public static final int b = 0;

    // Divides a pixel value by the display density and rounds the result.
    public static long a(double value, int unused, DisplayMetrics metrics) {
        double density = (double) metrics.density;
        Double.isNaN(density);
        // A value of 300 at density 2.0 gives 150; a density of 0 makes the quotient infinite,
        // which e lets callers detect first.
        return Math.round(value / density);
    }

    public static String b(byte[] data) {
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int intValue = data[i] & 0xff;
            char[] digits = a;
            // Each byte gives two digits, high nibble first: 0x0A gives "0a", and -1 masks to 0xff
            // and gives "ff".
            chars[(i + i)] = digits[intValue >>> 4];
            chars[(i + i) + 1] = digits[intValue & 15];
        }
        return new String(chars);
    }

    public static boolean c() {
        // True only on the thread that runs the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean d(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean e(DisplayMetrics displayMetrics) {
        return displayMetrics != null && displayMetrics.density != 0.0f;
    }

    public static byte[] f(String str) {
        int length = str.length();
        // Input of odd length is rejected before any byte is built.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Pairs of characters become one byte: "0aff" gives {10, -1}.
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }
}
