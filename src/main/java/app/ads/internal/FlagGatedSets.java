/*
 * Supplies sets that hold one ExecutorPair or nothing, gated by the boolean in
 * LogFlags.VERBOSE_LOGGING. All nine public observe methods share one body: each passes its source
 * and executor to createSetIfEnabled, so for the same inputs they return the same kind of result.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FlagGatedSets {
    public static final Set observeFirst(FlagSource source, Executor executor) {
        return createSetIfEnabled(source, executor);
    }

    public static final Set observeSecond(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeThird(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeFourth(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeFifth(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeSixth(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeSeventh(FlagSource flagSource, Executor executor) {
        return createSetIfEnabled(flagSource, executor);
    }

    public static final Set observeEighth(FlagSource source, Executor executor) {
        return createSetIfEnabled(source, executor);
    }

    public static final Set observeNinth(FlagSource source, Executor executor) {
        return createSetIfEnabled(source, executor);
    }

    /**
     * The flag is read on every call and not cached. With the flag true, observeFirst(s, e)
     * returns a set holding ExecutorPair(s, e); with it false, it returns an empty set. Both sets
     * come from Collections factories and reject add and remove. A null flag value throws
     * NullPointerException on unboxing.
     */
    private static final Set createSetIfEnabled(Object obj, Executor executor) {
        if (((Boolean) LogFlags.VERBOSE_LOGGING.get()).booleanValue()) {
            return Collections.singleton(new ExecutorPair(obj, executor));
        }
        return Collections.emptySet();
    }
}
