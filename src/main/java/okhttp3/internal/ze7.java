/*
 * Holds one static af7, created when the class loads, which a returns.
 */
package okhttp3.internal;

final class ze7 {
    private static final af7 a = new af7();

    static af7 a() {
        return a;
    }
}
