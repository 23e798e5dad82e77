/*
 * A predicate that casts its argument to Long and defers to LongValidation.isValid; a non-Long
 * argument throws ClassCastException.
 */
package app.ads.internal;

public final class LongValidator implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return isValid(obj);
    }

    public final boolean isValid(Object obj) {
        Long it = (Long) obj;
        return LongValidation.isValid(it);
    }
}
