/*
 * Casts its argument to String for StringChecks.isValidString; non-strings throw
 * ClassCastException.
 */
package app.ads.internal;

public final class StringValidator10 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return StringChecks.isValidString((String) obj);
    }
}
