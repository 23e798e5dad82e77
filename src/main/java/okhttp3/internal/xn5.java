/*
 * Holds two strings; note that a() returns the second constructor argument and b() returns the
 * first.
 */
package okhttp3.internal;

public final class xn5 {
    private final String a;
    private final String b;

    xn5(String first, String second) {
        this.a = first;
        this.b = second;
    }

    public final String a() {
        return this.b;
    }

    public final String b() {
        return this.a;
    }
}
