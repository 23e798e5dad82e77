/*
 * Holds the year, read once when the class loads, and a string decoder whose letter shift comes
 * from the native KDKVAL.
 */
package ua.valnono;

import android.util.Base64;

import java.util.Calendar;

public class HelpUs {

    private static native int KDKVAL();
    /**
     * Evaluated once at class initialisation, so it does not change if the process runs past the
     * end of a year.
     */
    public static int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public static class StringDecoder {
        // Shifts every letter by the native offset, then Base64-decodes the result
        public static String decode(String input) {
            try {
                StringBuilder decoded = new StringBuilder();

                for (int i = 0; i < input.length(); i++) {
                    char character = input.charAt(i);

                    // Only letters are shifted. Digits, '+', '/', '=' and all other characters
                    // pass through unchanged.
                    if (Character.isLetter(character)) {
                        boolean uppercase = Character.isUpperCase(character);
                        int max = uppercase ? (int) 'Z' : (int) 'z';
                        int value = (int) character + HelpUs.KDKVAL();

                        // Only the upper bound wraps. With an offset of 3, 'y' (121) becomes 124,
                        // which is above 'z' (122), so 26 is taken off to give 'b'.
                        if (max < value)
                            value -= 26;
                        decoded.append((char) (value));
                    } else {
                        decoded.append(character);
                    }
                }
                return new String(Base64.decode(decoded.toString(), Base64.DEFAULT));
            } catch (Exception ex)
            {
                // Any exception, such as input that is not valid Base64, yields an empty string.
                return "";
            }
        }
    }
}
