/*
 * Holder of a single jo2 value in a final public field.
 */
package okhttp3.internal;

public final class pl5 {
    public final jo2 a;

    public pl5(jo2 value) {
        this.a = value;
    }
}
