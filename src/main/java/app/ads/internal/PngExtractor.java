/*
 * Handles PNG images by forwarding seek, read, sniff and init unchanged to one ImageExtractor
 * built with 35152, 2 and the "image/png" MIME type. All parsing and position tracking happen in
 * that delegate, and this class keeps no state of its own.
 */
package app.ads.internal;

public final class PngExtractor implements MediaExtractor2 {
    private final ImageExtractor delegate;

    public PngExtractor() {
        this.delegate = new ImageExtractor(35152, 2, "image/png");
    }

    @Override // app.ads.internal.MediaExtractor2
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override // app.ads.internal.MediaExtractor2
    public final int read(MediaInput input, SeekPositionHolder positionHolder) {
        return this.delegate.read(input, positionHolder);
    }

    @Override // app.ads.internal.MediaExtractor2
    public final boolean sniff(MediaInput input) {
        return this.delegate.sniff(input);
    }

    @Override // app.ads.internal.MediaExtractor2
    public final void init(MediaOutput output) {
        this.delegate.init(output);
    }
}
