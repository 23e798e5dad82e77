/*
 * Predicate that casts its argument to Long and checks it with Item.isValidLong.
 */
package app.ads.internal;

public final class ValidLongPredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return Item.isValidLong((Long) obj);
    }
}
