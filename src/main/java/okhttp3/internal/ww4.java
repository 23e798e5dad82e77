/*
 * Reads and writes frame headers. a() takes values from a zy8 and works out the total frame size
 * and a per-frame sample count from table a. It returns them, with the version, in a vw4. b()
 * writes a header whose size layout matches the branch a() takes when the first size value is
 * 65535, so a() reading it gets size + 7.
 */
package okhttp3.internal;

public final class ww4 {

    public static final int b = 0;
    /**
     * Indexed by the value from bits.d(4). Only entries 0 to 13 exist, so indices 14 and 15 fall
     * to the zero-sample branch.
     */
    private static final int[] a;

    static {
        a = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    }

    // Reads a frame header from the bit reader.
    public static vw4 a(zy8 bits) {
        int syncWord = bits.d(16);
        int frameSize = bits.d(16);
        int headerSize;
        if(frameSize == 65535) {
            frameSize = bits.d(24);
            headerSize = 7;
        }
        else {
            headerSize = 4;
        }

        // For example, a 65535 followed by a d(24) value of 1000 gives 1000 + 7 = 1007, and 2 more
        // when the sync value is 44097.
        int totalSize = frameSize + headerSize;
        if(syncWord == 44097) {
            totalSize += 2;
        }

        int version = bits.d(2);
        if(version == 3) {
            // variable-length value: 2-bit groups, continued while the flag bit is set
            int accumulated = 0;
            // For example, a group of 1 with the flag set gives value 2 and accumulated 8; a next
            // group of 0 with the flag clear gives 8, so version is 11. A lone group of 1 with the
            // flag clear gives 4.
            while(true) {
                int value = accumulated + bits.d(2);
                if(!bits.n()) {
                    version = value + 3;
                    break;
                }

                ++value;
                accumulated = value << 2;
            }
        }

        int sequenceCounter = bits.d(10);
        if(bits.n() && bits.d(3) > 0) {
            bits.l(2);
        }

        int sampleRate;
        if(!bits.n()) {
            sampleRate = 44100;
        }
        else {
            sampleRate = 48000;
        }

        int rateIndex = bits.d(4);
        int sampleCount;
        // At 44100 only rate index 13 is accepted; any other pairing, including 48000 with index
        // 14 or 15, gives 0 samples.
        if(sampleRate == 44100 && rateIndex == 13) {
            sampleCount = ww4.a[13];
        }
        else if(sampleRate == 48000 && rateIndex < 14) {
            sampleCount = ww4.a[rateIndex];
            // some positions in the sequence carry one extra sample
            int position = sequenceCounter % 5;
            // For example, 48000, rate index 8 and sequence counter 7: 7 % 5 = 2, so the count is
            // a[8] + 1 = 801.
            if(position == 1 || position == 3) {
                if(rateIndex == 3 || rateIndex == 8) {
                    ++sampleCount;
                }
            }
            else if(position == 2) {
                if(rateIndex == 8 || rateIndex == 11) {
                    ++sampleCount;
                }
            }
            else if(position == 4) {
                if(rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    ++sampleCount;
                }
            }
        }
        else {
            sampleCount = 0;
        }

        return new vw4(version, 2, sampleRate, totalSize, sampleCount, null);
    }

    // Writes a 7-byte header: sync word 0xAC40, 0xFFFF, then the 24-bit size.
    public static void b(int size, a09 buffer) {
        buffer.d(7);
        byte[] data = buffer.i();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        // These bytes hold the low 24 bits of size, high byte first, and higher bits are dropped;
        // for example, 70000 gives the bytes 1, 17, 112.
        data[4] = (byte)(size >> 16 & 0xFF);
        data[5] = (byte)(size >> 8 & 0xFF);
        data[6] = (byte)(size & 0xFF);
    }
}
