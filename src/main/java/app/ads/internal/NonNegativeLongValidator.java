/*
 * Casts its argument to Long and defers to CollectionUtils.isNonNegative; EdgeInsetsTemplate uses
 * it as its resolve-time left validator.
 */
package app.ads.internal;

public final class NonNegativeLongValidator implements ValueValidator {
    @Override
    public final boolean test(Object it) {
        return CollectionUtils.isNonNegative((Long) it);
    }
}
