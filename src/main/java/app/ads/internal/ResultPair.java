/*
 * Pairs a result type with a raw map in public final fields, each set once by the constructor.
 */
package app.ads.internal;

import java.util.Map;

public final class ResultPair {

    public final ResultType first;

    public final Map second;

    public ResultPair(ResultType first, Map second) {
        this.first = first;
        this.second = second;
    }
}
