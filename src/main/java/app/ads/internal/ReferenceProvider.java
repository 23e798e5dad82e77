/*
 * Async source with the constant id 52; each load wraps a new ReferenceValue with
 * FutureUtils.immediate.
 */
package app.ads.internal;

public final class ReferenceProvider implements AsyncSource {
    ReferenceProvider() {}

    @Override
    public final int getId() {
        return 52;
    }

    @Override
    public final FutureResult load() {
        return FutureUtils.immediate(new ReferenceValue());
    }
}
