/*
 * Lazily creates a z04 on the first a() call and returns that cached instance afterwards.
 */
package okhttp3.internal;

public abstract class y04 {
    private static y04 a;

    public static y04 a() {
        if (a == null) {
            a = new z04();
        }
        return a;
    }
}
