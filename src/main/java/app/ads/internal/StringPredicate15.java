/*
 * Accepts a string exactly when ValueHolder4.isNonEmptyName accepts it.
 */
package app.ads.internal;

public final class StringPredicate15 implements Predicate2<String> {
    @Override
    public final boolean test(String v) {
        return ValueHolder4.isNonEmptyName(v);
    }
}
