/*
 * Passes a value when StringUtils.isValid accepts it; a non-String throws ClassCastException.
 */
package app.ads.internal;

public final class StringPredicate17 implements Predicate2 {

    @Override
    public final boolean test(Object object) {
        return StringUtils.isValid((String) object);
    }
}
