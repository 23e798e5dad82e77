/*
 * Holds two flags and copies them with clone.
 */
package okhttp3.internal;

public final class ex8 implements Cloneable {
    public boolean b;
    public boolean c;

    @Override
    public final ex8 clone() {
        try {
            // Object.clone copies both boolean fields, so the copy can change without affecting
            // the original.
            return (ex8) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
