/*
 * Casts its argument to String and checks it with TextRules.isValidText.
 */
package app.ads.internal;

public final class ValidStringPredicate2 implements Predicate2 {
    public final boolean test(Object obj) {
        return TextRules.isValidText((String) obj);
    }
}
