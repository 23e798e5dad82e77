/*
 * Accepts a String only when StringChecker.isValid approves it.
 */
package app.ads.internal;

public final class NameValidator implements Predicate2 {

    @Override
    public final boolean test(Object obj) {
        return StringChecker.isValid((String) obj);
    }
}
