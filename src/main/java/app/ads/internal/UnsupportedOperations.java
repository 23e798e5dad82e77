/*
 * ExtractorOutput in which each of the three methods throws UnsupportedOperationException, so any
 * call through this object fails at once.
 */
package app.ads.internal;

final class UnsupportedOperations implements ExtractorOutput {
    @Override // app.ads.internal.ExtractorOutput
    public final TrackOutputSink createEmptyBatch(int sourceIndex, int size) {
        throw new UnsupportedOperationException();
    }

    @Override // app.ads.internal.ExtractorOutput
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // app.ads.internal.ExtractorOutput
    public final void process(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }
}
