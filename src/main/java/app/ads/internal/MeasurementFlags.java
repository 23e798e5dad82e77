/*
 * Answers stack-trace fix queries for measurement: isCompiled is constant true, while isFixEnabled
 * reads a scoped, cached flag created with true as its second argument.
 */
package app.ads.internal;

public final class MeasurementFlags implements StackTraceFixFlags {
    public static final FlagValue FIX_HEALTH_MONITOR_STACK_TRACE_FLAG = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).scoped().cached().createFlag("measurement.fix_health_monitor_stack_trace", true);

    @Override
    public final boolean isCompiled() {
        return true;
    }

    @Override
    public final boolean isFixEnabled() {
        return ((Boolean) FIX_HEALTH_MONITOR_STACK_TRACE_FLAG.get()).booleanValue();
    }
}
