/*
 * Reorders or selects the channels of interleaved 16-bit audio. i stores a channel map, c checks
 * that map against an input format, and e makes it active. a then copies each frame's mapped
 * samples into an output buffer, and g clears both maps.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

final class eka extends hw7 {
    private int[] j;
    private int[] i;

    @Override
    public final zs7 c(zs7 inputFormat) throws bu7 {
        int[] map = this.i;
        // With no map set, c returns zs7.e, the same value it returns when the map changes
        // nothing.
        if (map == null) {
            return zs7.e;
        }
        int index = 0;
        if (inputFormat.c == 2) {
            // A stereo input (b = 2) with the map {1, 0} keeps the channel count but swaps the
            // channels, so changed is true and the output has 2 channels; {0, 1} leaves changed
            // false.
            boolean changed = inputFormat.b != map.length;
            while (index < map.length) {
                int channel = map[index];
                // Every mapped channel must exist in the input, or the format is rejected.
                if (channel >= inputFormat.b) {
                    throw new bu7("Unhandled input format:", inputFormat);
                }
                changed |= channel != index;
                index++;
            }
            return changed ? new zs7(inputFormat.a, map.length, 2) : zs7.e;
        }
        throw new bu7("Unhandled input format:", inputFormat);
    }

    @Override
    protected final void e() {
        this.j = this.i;
    }

    @Override
    protected final void g() {
        this.j = null;
        this.i = null;
    }

    public final void i(int[] channelMap) {
        this.i = channelMap;
    }

    @Override
    public final void a(ByteBuffer inputBuffer) {
        int[] map = this.j;
        map.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // The output size is the frame count times the output frame size. With 4-byte input frames
        // and a one-channel map, 400 input bytes give 100 frames and 200 output bytes.
        ByteBuffer output = d(((limit - position) / this.b.d) * this.c.d);
        // Copies the mapped 16-bit samples of each frame
        while (position < limit) {
            for (int channel : map) {
                // channel + channel is the byte offset of a 16-bit sample within the frame, so
                // channel 1 is read at offset 2.
                output.putShort(inputBuffer.getShort(position + (channel + channel)));
            }
            position += this.b.d;
        }
        // Marks the whole input as consumed.
        inputBuffer.position(limit);
        output.flip();
    }
}
