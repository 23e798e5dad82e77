/*
 * Predicate that casts its argument to Long and defers to IdentifierRules.isValidLong; any other
 * type throws ClassCastException.
 */
package app.ads.internal;

public final class LongValidator4 implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        Long value = (Long) obj;
        return IdentifierRules.isValidLong(value);
    }
}
