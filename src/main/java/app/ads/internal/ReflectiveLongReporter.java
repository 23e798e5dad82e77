/*
 * Reflection task that captures a long from its value source when it is built. When invoked, it
 * passes that long to the reflected static method and records the returned Long as the signal
 * value.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongReporter extends ReflectionTask {
    private final LongValueSource valueProvider;
    private long cachedValue;

    public ReflectiveLongReporter(TaskEnvironment environment, String classDef, String methodDef, com.google.android.gms.internal.ads.j0 adInfo, int cacheEntryKey, int requestMillis, LongValueSource lngAuctionResult) {
        super(environment, "nIX5dAPvXYWFIvHlyxyLt0TnZ91UnAjFxZwf2qcoWSGcs+p5B5p88VCOzepPfMpE", "qUEdP6yfmpdCkPVqoE8EyrX/MPjGh4YKRo5g3kOeMoc=", adInfo, cacheEntryKey, 53);
        this.valueProvider = lngAuctionResult;
        if (lngAuctionResult != null) {
            // The value is read only once, here, so later changes in the source are not seen.
            this.cachedValue = lngAuctionResult.getValue();
        }
    }

    @Override
    protected final void invokeReflection() throws IllegalAccessException, InvocationTargetException {
        if (this.valueProvider != null) {
            // Without a value source, the signal value is left unset.
            signalBuilder.setSignalValue((Long) method.invoke(null, new Object[]{Long.valueOf(this.cachedValue)}));
        }
    }
}
