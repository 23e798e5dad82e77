/*
 * Holds an l97 value fixed at construction and returns that same object from both a() and z().
 */
package okhttp3.internal;

public final class ia7 implements n2a {
    private final l97 a;

    public ia7(l97 value) {
        this.a = value;
    }

    public final l97 a() {
        return a;
    }

    @Override
    public final Object z() {
        return a;
    }
}
