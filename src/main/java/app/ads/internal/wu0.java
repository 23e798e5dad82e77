/*
 * Stores two qz1 providers, one yielding an x62 and one yielding an Executor, after checking each
 * with bc2.h.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class wu0 implements vu0 {

    private final qz1<x62> b;
    private final qz1<Executor> c;

    public wu0(
            qz1<? extends x62> histogramReporter,
            qz1<? extends Executor> calculateSizeExecutor) {
        // Both arguments are checked before either field is assigned, so a failed check leaves no
        // half-built object.
        bc2.h(histogramReporter, "histogramReporter");
        bc2.h(calculateSizeExecutor, "calculateSizeExecutor");
        this.b = (qz1<x62>) histogramReporter;
        this.c = (qz1<Executor>) calculateSizeExecutor;
    }
}
