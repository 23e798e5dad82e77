/*
 * Turns video tag payloads into format and sample output on a. a() checks the header byte and
 * keeps the frame type in g. b() then either parses a configuration record, storing the NAL length
 * size in d and setting e, or rewrites length-prefixed NAL units as start-code-prefixed samples.
 */
package okhttp3.internal;

final class y05 extends x05 {
    private int g;
    private boolean e;
    private int d;
    private boolean f;
    private final a09 c = new a09(4);
    private final a09 b = new a09(nn9.a);

    public y05(kz4 output) {
        super(output);
    }

    @Override
    protected final boolean a(a09 data) throws w05 {
        int readUnsignedByte = data.u();
        // The high nibble is the frame type and the low nibble the codec id; any codec id other
        // than 7 throws w05.
        int i = readUnsignedByte >> 4;
        readUnsignedByte &= 15;
        if (readUnsignedByte != 7) {
            throw new w05("Video format not supported: " + readUnsignedByte);
        }
        this.g = i;
        if (i != 5) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean b(a09 data, long timeOffsetUs) throws zg6 {
        boolean isKeyframe = false;
        boolean wroteSample = false;
        int readUnsignedByte = data.u();
        long timeUs = timeOffsetUs + data.p() * 1000L;
        a09 config;
        // Type 0 is parsed only before any configuration has been seen. Type 1 before a
        // configuration, or any other case, writes nothing.
        if (readUnsignedByte != 0 || this.e) {
            if (readUnsignedByte == 1 && this.e) {
                if (this.g == 1) {
                    isKeyframe = true;
                }
                // Frames before the first keyframe (frame type 1) are dropped; after that, f lets
                // every later frame through.
                if (this.f || isKeyframe) {
                    byte[] lengthData = this.c.i();
                    lengthData[0] = (byte) 0;
                    lengthData[1] = (byte) 0;
                    lengthData[2] = (byte) 0;
                    // With d = 2 the length bytes land at positions 2 and 3, over the zeroed
                    // prefix, so x() reads only the length.
                    int lengthOffset = 4 - this.d;
                    int sampleSize = 0;
                    // Each length-prefixed NAL unit is written out behind a four-byte start code.
                    while (data.j() > 0) {
                        data.c(this.c.i(), lengthOffset, this.d);
                        this.c.g(0);
                        int nalUnitLength = this.c.x();
                        this.b.g(0);
                        this.a.b(this.b, 4);
                        sampleSize += 4;
                        this.a.b(data, nalUnitLength);
                        sampleSize += nalUnitLength;
                    }
                    // sampleSize adds four start-code bytes per NAL, so units of 10 and 20 bytes
                    // give 38.
                    this.a.c(timeUs, isKeyframe ? 1 : 0, sampleSize, 0, null);
                    this.f = true;
                    wroteSample = true;
                }
            }
        } else {
            config = new a09(new byte[data.j()]);
            data.c(config.i(), 0, data.j());
            xw4 avcConfig = xw4.a(config);
            this.d = avcConfig.b;
            y55 formatBuilder = new y55();
            formatBuilder.u("video/avc");
            formatBuilder.l0(avcConfig.k);
            formatBuilder.C(avcConfig.c);
            formatBuilder.h(avcConfig.d);
            formatBuilder.r(avcConfig.j);
            formatBuilder.k(avcConfig.a);
            this.a.f(formatBuilder.D());
            this.e = true;
        }
        return wroteSample;
    }
}
