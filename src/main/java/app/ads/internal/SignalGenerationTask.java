/*
 * Builds a signal-generation task on each get call. It takes a chain factory, a time value and a
 * signal id, creates a GENERATE_SIGNALS task for that id, applies the time value, and caps the
 * task with a timeout in seconds read from the SIGNAL_TIMEOUT_SECONDS flag.
 */
package app.ads.internal;

import java.util.concurrent.TimeUnit;

public final class SignalGenerationTask implements ValueSource {
    private final Provider2 timeSource;
    private final Provider2 signalSource;
    private final Provider2 idSource;

    /**
     * The second parameter is stored as idSource and the third as signalSource, so callers must
     * match the casts made in get.
     */
    public SignalGenerationTask(
            Provider2 timeSource,
            Provider2 idSource,
            Provider2 signalSource) {
        this.timeSource = timeSource;
        this.signalSource = signalSource;
        this.idSource = idSource;
    }

    @Override
    public final Object get() {
        // Only timeSource is queried through Provider2.get. idSource is cast to TimeSource and
        // signalSource to IdSource, and get is called on those. A provider of another type throws
        // ClassCastException.
        SignalChainFactory signalChainFactory = (SignalChainFactory) timeSource.get();
        TimeValue timeValue = ((TimeSource) idSource).get();
        SignalId signalId = ((IdSource) signalSource).get();
        return signalChainFactory.
                create(Task.GENERATE_SIGNALS, signalId.getId()).
                transform(timeValue).
                withTimeout(
                        ((Integer) FlagProvider.getInstance().
                                get(
                                        AdFlags.
                                                SIGNAL_TIMEOUT_SECONDS)).
                                intValue(),
                        TimeUnit.SECONDS).
        build();
    }
}
