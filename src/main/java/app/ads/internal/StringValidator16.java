/*
 * Casts the argument to String and checks it with ListUtils.validator.
 */
package app.ads.internal;

public final class StringValidator16 implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return ListUtils.validator.validate((String) value);
    }
}
