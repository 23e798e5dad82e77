/*
 * Validates an object by casting it to Long and calling p70.isLeftValid.
 */
package okhttp3.internal;

public final class m70 implements j14 {

    @Override
    public final boolean validate(Object o) {
        return p70.isLeftValid((Long) o);
    }
}
