/*
 * A predicate that casts its argument to String and defers to ConditionTemplate.checkLabelIdAlt.
 */
package app.ads.internal;

public final class StringValidator2 implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        String it = (String) obj;
        return ConditionTemplate.checkLabelIdAlt(it);
    }
}
