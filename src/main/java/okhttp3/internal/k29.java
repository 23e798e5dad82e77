/*
 * Enum of three modes whose toString yields the lowercase string given to each constant.
 */
package okhttp3.internal;

public enum k29 {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String b;

    k29(String b) {
        this.b = b;
    }

    @Override
    public final String toString() {
        return this.b;
    }
}
