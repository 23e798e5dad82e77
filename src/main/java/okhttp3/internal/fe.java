/*
 * Holds a single static check, a(), that always returns false.
 */
package okhttp3.internal;

public class fe {
    public static boolean a() {
        return false;
    }
}
