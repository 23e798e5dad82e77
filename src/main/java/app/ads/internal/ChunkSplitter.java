/*
 * Splits text into fixed 4000-character chunks. For a length of 9000 the boundaries run 0, 4000,
 * 8000; then 12000 is not below 9000, so -1 ends the split.
 */
package app.ads.internal;

final class ChunkSplitter extends ChunkIterator {
    final SplitStrategy outer;
    ChunkSplitter(SplitStrategy outer, TextSplitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.outer = outer;
    }

    @Override
    public final int startOffset(int index) {
        return index;
    }

    @Override
    public final int findNext(int offset) {
        int nextStop = offset + 4000;
        return nextStop < this.text.length() ? nextStop : -1;
    }
}
