/*
 * Reader for a sample size table. The constructor reads a fixed size and the sample count from the
 * atom buffer, and A() yields one size per call.
 */
package okhttp3.internal;

final class k35 implements i35 {
    private final a09 c;
    private final int b;
    private final int a;

    public k35(e35 stszAtom, g85 format) {
        this.c = stszAtom.b;
        this.c.g(12);
        int sampleSize = this.c.x();
        if ("audio/raw".equals(format.l)) {
            int frameSize = h89.z(format.A, format.y);
            // For raw audio, a zero or non-multiple size is replaced by the frame size; for
            // example, frame size 4 and stsz size 6 give 4.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                xo8.f("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        this.a = sampleSize == 0 ? -1 : sampleSize;
        this.b = this.c.x();
    }

    @Override
    public final int u() {
        return this.a;
    }

    @Override
    public final int z() {
        return this.b;
    }

    // -1 means samples have individual sizes, read from the buffer.
    @Override
    public final int A() {
        int fixedSize = this.a;
        // Each read advances the shared buffer, so A() must be called once per sample, in order.
        return fixedSize == -1 ? this.c.x() : fixedSize;
    }
}
