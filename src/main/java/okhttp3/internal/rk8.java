/*
 * Builds a new qk8 on each z() call. It reads a context from the context source, takes the shared
 * executor held in pd6.a and passes it through v2a.b, then reads a set and two more objects from
 * the other sources.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.Set;

public final class rk8 implements n2a {

    private final d3a configSource;

    private final d3a contextSource;

    private final d3a pendingSource;

    private final d3a setSource;

    private final d3a settingsSource;

    /**
     * All five arguments share the type d3a, so the compiler cannot catch swapped arguments;
     * callers must pass context, pending, set, config, then settings, in that order.
     */
    public rk8(d3a contextSource, d3a pendingSource, d3a setSource, d3a configSource, d3a settingsSource) {
        this.contextSource = contextSource;
        this.pendingSource = pendingSource;
        this.setSource = setSource;
        this.configSource = configSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final qk8 z() {
        // The context source is cast to jl6 and the set source to b3a, so other implementations
        // make z() throw ClassCastException.
        Context context = ((jl6) this.contextSource).a();
        vi9 executor = pd6.a;
        v2a.b(executor);
        Set values = ((b3a) this.setSource).z();
        k19 adListenerHolder = (k19) this.configSource.z();
        kq7 eventTracker = (kq7) this.settingsSource.z();
        return new qk8(context, executor, values, adListenerHolder, eventTracker);
    }
}
