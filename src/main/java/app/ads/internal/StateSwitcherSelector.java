/*
 * Chooses between two lazily supplied state switchers according to a boolean, through a static
 * method on a stateless singleton.
 */
package app.ads.internal;

public final class StateSwitcherSelector {
    public static final StateSwitcherSelector INSTANCE = new StateSwitcherSelector();

    private StateSwitcherSelector() {
    }

    public static final StateSwitcher selectSwitcher(boolean multiple, Lazy2<JoinedStateSwitcher> joinedStateSwitcher, Lazy2<MultipleStateSwitcher> multipleStateSwitcher) {
        Intrinsics.checkNotNullParameter(joinedStateSwitcher, "joinedStateSwitcher");
        Intrinsics.checkNotNullParameter(multipleStateSwitcher, "multipleStateSwitcher");
        // get is called only on the chosen Lazy2, so the other switcher is never obtained here.
        // True selects the multiple switcher and false the joined one; a null result fails the
        // check.
        if (multiple) {
            Object v = multipleStateSwitcher.get();
            Intrinsics.checkNotNullExpressionValue(v, "multipleStateSwitcher.get()");
            return (StateSwitcher) v;
        } else {
            Object v2 = joinedStateSwitcher.get();
            Intrinsics.checkNotNullExpressionValue(v2, "joinedStateSwitcher.get()");
            return (StateSwitcher) v2;
        }
    }
}
