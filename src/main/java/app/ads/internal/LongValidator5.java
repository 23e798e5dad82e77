/*
 * Predicate that casts its argument to Long and defers to NumberTemplate.validateValue.
 */
package app.ads.internal;

public final class LongValidator5 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return NumberTemplate.validateValue((Long) obj);
    }
}
