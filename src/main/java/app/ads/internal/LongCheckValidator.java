/*
 * Predicate that casts its argument to Long and defers to NumberTemplate.validateTemplateValue.
 */
package app.ads.internal;

public final class LongCheckValidator implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return NumberTemplate.validateTemplateValue((Long) obj);
    }
}
