/*
 * Compares two characters, optionally ignoring case.
 */
package okhttp3.internal;

class fd
extends ed {
    public static final boolean d(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(first);
        char upper2 = Character.toUpperCase(second);
        // Two characters count as equal when their upper cases match, or when the lower cases of
        // those upper cases match; the second check catches letters whose upper forms differ.
        return upper == upper2 || Character.toLowerCase(upper) == Character.toLowerCase(upper2);
    }
}
