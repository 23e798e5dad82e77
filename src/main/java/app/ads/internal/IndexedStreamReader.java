/*
 * Presents one track of a SampleQueue as a SampleStream. Each call forwards to the queue with this
 * reader's fixed index, so several readers with different indexes can share one queue.
 */
package app.ads.internal;

final class IndexedStreamReader implements SampleStream {
    final SampleQueue source;
    private final int index;

    public IndexedStreamReader(SampleQueue parent, int index) {
        this.source = parent;
        this.index = index;
    }

    /**
     * Static accessor for the fixed index.
     */
    static int getIndex(IndexedStreamReader reader) {
        return reader.index;
    }

    @Override
    public final int skip(long positionUs) {
        return this.source.skipData(this.index, positionUs);
    }

    @Override
    public final void maybeThrowError() {
        this.source.maybeThrowError(this.index);
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady(this.index);
    }

    @Override
    public final int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        return this.source.readData(this.index, formatHolder, buffer, flags);
    }
}
