/*
 * Static helpers that read the first or second element of a ValuePair, treating it as a pair of
 * strings.
 */
package app.ads.internal;

public final class PairAccessors {
    public static final String getFirst(ValuePair pair) {
        return firstOf(pair);
    }

    public static final String getSecond(ValuePair pair) {
        return secondOf(pair);
    }

    private static final String firstOf(ValuePair<String, String> pair) {
        return pair.first();
    }

    private static final String secondOf(ValuePair<String, String> pair) {
        return pair.second();
    }
}
