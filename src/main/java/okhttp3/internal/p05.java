/*
 * Configures the ex4 base from one ly4 object: two objects built from it, its a() and j values,
 * the caller's time range, a per-frame size from computeSegmentSize and its c field raised to at
 * least 6.
 */
package okhttp3.internal;

final class p05 extends ex4 {
    public p05(final ly4 metadata, final int baseRate, final long startTime, final long endTime) {
        super(new m05(metadata),
              new o05(metadata, baseRate, null),
              metadata.a(),
              0L,
              metadata.j, startTime, endTime,
              computeSegmentSize(metadata),
              Math.max(6, metadata.c));
    }

    // Average of the two frame-size bounds when known, otherwise an estimate from the block size.
    private static long computeSegmentSize(final ly4 metadata) {
        long sizePerFrame;
        if (metadata.d > 0)
            sizePerFrame = ((long) metadata.d + metadata.c) / 2L + 1L;
        else {
            final int bytesPerFrame = metadata.a;
            // The block size is 4096 unless a equals b and is positive; for example, a=b=0 with
            // g=2 and h=16 gives 4096*2*16/8+64 = 16448.
            final long blockSize = (bytesPerFrame != metadata.b || bytesPerFrame <= 0) ? 4096L : bytesPerFrame;
            sizePerFrame = blockSize * (long) metadata.g * (long) metadata.h / 8L + 64L;
        }
        return sizePerFrame;
    }
}
