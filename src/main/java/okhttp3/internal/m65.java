/*
 * Splits a byte stream into LATM audio frames, reads the stream mux configuration some frames
 * carry, and writes each frame's audio payload to one track. createTracks must run before consume,
 * because consume writes to the track output that createTracks sets. consume runs a four-state
 * machine over the incoming bytes and buffers one whole frame in sampleBuffer, whose backing array
 * sampleBitArray reads bit by bit. Each finished frame is parsed and its payload emitted with a
 * timestamp. seek sets the time of the next emitted sample, and reset restarts the sync search.
 */
package okhttp3.internal;

import java.util.Collections;

public final class m65 implements v55 {
    /**
     * Read from the stream mux config; any nonzero value makes consume throw.
     */
    private int audioMuxVersionA;
    /**
     * Bytes of the current frame copied so far; counts up to frameSize in state 3.
     */
    private int bytesRead;
    /**
     * Microseconds per frame, set when the format changes as 1024000000 / sampleRate, for example
     * 23219 at 44100 Hz.
     */
    private long frameDurationUs;
    /**
     * The 3-bit frame length type from the config; payloads are read only when it is 0.
     */
    private int frameLengthType;
    /**
     * Frame length taken from the 13 low bits of the two header bytes after the sync byte, so at
     * most 8191.
     */
    private int frameSize;
    private String formatId;
    private g85 format;
    /**
     * Number of bits to skip after the payload when otherDataPresent is set.
     */
    private long otherDataLength;
    /**
     * The second header byte, kept so that state 2 can use its low five bits as the high part of
     * the frame length.
     */
    private int previousHeader;
    /**
     * Set once a frame carries its own mux config; until then, frames that reuse a config are
     * dropped.
     */
    private boolean streamMuxConfigSeen;
    private final String language;
    /**
     * Holds the current frame. sampleBitArray wraps the same array, so the two must be replaced
     * together.
     */
    private final a09 sampleBuffer;
    private final zy8 sampleBitArray;
    private String codecs;
    private int channelCount;
    private int sampleRate;
    /**
     * Time of the next sample. The sentinel -9223372036854775807 means unknown, and while it
     * holds, no sample metadata is written.
     */
    private long referenceTimeUs;
    private boolean otherDataPresent;
    private int state;
    private int numSubframes;
    private kz4 trackOutput;

    public m65(String language) {
        this.language = language;
        // Starts at 1024 bytes and grows in state 2 when a frame is longer.
        a09 parsableByteArray = new a09(1024);
        this.sampleBuffer = parsableByteArray;
        byte[] bufferData = parsableByteArray.getData();
        this.sampleBitArray = new zy8(bufferData, bufferData.length);
        this.referenceTimeUs = -9223372036854775807L;
    }

    /**
     * Parses an AudioSpecificConfig at the current bit position, stores its codecs, channel count
     * and sample rate, and returns the number of bits consumed, measured as the drop in bitsLeft.
     */
    private int readAudioSpecificConfig(zy8 latmBuffer) {
        int bitsLeftBefore = latmBuffer.bitsLeft();
        pw4 config = qw4.parseAudioSpecificConfig(latmBuffer, true);
        this.codecs = config.codecs;
        this.channelCount = config.channelCount;
        this.sampleRate = config.sampleRate;
        return bitsLeftBefore - latmBuffer.bitsLeft();
    }

    /**
     * Reads a 2-bit count, then reads (count + 1) bytes as one value; a count of 1 reads the next
     * 16 bits.
     */
    private static long readLatmValue(zy8 latmDataBuffer) {
        return latmDataBuffer.readBits((latmDataBuffer.readBits(2) + 1) * 8);
    }

    @Override
    public void consume(a09 data) throws zg6 {
        h38.checkStateNotNull(this.trackOutput);
        // States: 0 = waiting for the first sync byte (0x56), 1 = waiting for the second sync byte,
        // 2 = reading the low byte of the frame length, 3 = reading the frame.
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        // State 3 copies as much of the frame as is available, since one frame may
                        // arrive over several consume calls.
                        int toRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                        data.readBytes(this.sampleBitArray.data, this.bytesRead, toRead);
                        this.bytesRead += toRead;
                        if (this.bytesRead == this.frameSize) {
                            this.sampleBitArray.setPosition(0);
                            zy8 latmSampleBitArray = this.sampleBitArray;
                            boolean readPayload = true;
                            // A clear first bit means the frame carries a new mux config, which is
                            // parsed here before the payload.
                            if (!latmSampleBitArray.readBit()) {
                                this.streamMuxConfigSeen = true;
                                // A 1 here selects the second layout, which adds the
                                // audioMuxVersionA bit, a skipped LATM value and a length-prefixed
                                // config.
                                int muxConfigA0b = latmSampleBitArray.readBits(1);
                                int value;
                                if (muxConfigA0b == 1) {
                                    value = latmSampleBitArray.readBits(1);
                                } else {
                                    value = 0;
                                }
                                this.audioMuxVersionA = value;
                                if (value != 0) {
                                    throw zg6.create(null, null);
                                }
                                if (muxConfigA0b == 1) {
                                    readLatmValue(latmSampleBitArray);
                                }
                                // This flag must be set; frames with it clear are rejected.
                                if (!latmSampleBitArray.readBit()) {
                                    throw zg6.create(null, null);
                                }
                                this.numSubframes = latmSampleBitArray.readBits(6);
                                int numProgram = latmSampleBitArray.readBits(4);
                                int numLayer = latmSampleBitArray.readBits(3);
                                // Only a single program with a single layer is accepted.
                                if (numProgram != 0 || numLayer != 0) {
                                    throw zg6.create(null, null);
                                }
                                // First layout: parse the config once to learn its bit length,
                                // rewind, then copy exactly those bits as initialization data, so
                                // 13 bits become (13 + 7) / 8 = 2 bytes.
                                if (muxConfigA0b == 0) {
                                    int startPosition = latmSampleBitArray.getPosition();
                                    int bitsRead = readAudioSpecificConfig(latmSampleBitArray);
                                    latmSampleBitArray.setPosition(startPosition);
                                    byte[] audioSpecificConfig = new byte[(bitsRead + 7) / 8];
                                    latmSampleBitArray.readBitsInto(audioSpecificConfig, 0, bitsRead);
                                    y55 builder = new y55();
                                    builder.setId(this.formatId);
                                    builder.setSampleMimeType("audio/mp4a-latm");
                                    builder.setCodecs(this.codecs);
                                    builder.setSampleRate(this.sampleRate);
                                    builder.setChannelCount(this.channelCount);
                                    builder.setInitializationData(Collections.singletonList(audioSpecificConfig));
                                    builder.setLanguage(this.language);
                                    g85 newFormat = builder.build();
                                    // The format and frame duration change only when the rebuilt
                                    // format differs, so a repeated identical config does not call
                                    // setFormat again.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                                        this.trackOutput.setFormat(newFormat);
                                    }
                                } else {
                                    // Second layout: the config is prefixed by its length in bits,
                                    // and whatever the parse did not consume is skipped; a length
                                    // of 40 after a 30-bit parse skips 10 bits.
                                    latmSampleBitArray.skipBits(((int) readLatmValue(latmSampleBitArray)) - readAudioSpecificConfig(latmSampleBitArray));
                                }
                                // Bits skipped per frame length type are 8 for 0, 9 for 1, 6 for 3
                                // to 5 and 1 for 6 and 7; type 2 reaches the
                                // IllegalStateException.
                                int lengthValue = latmSampleBitArray.readBits(3);
                                this.frameLengthType = lengthValue;
                                if (lengthValue != 0) {
                                    if (lengthValue != 1) {
                                        if (lengthValue == 3 || lengthValue == 4 || lengthValue == 5) {
                                            latmSampleBitArray.skipBits(6);
                                        } else if (lengthValue == 6 || lengthValue == 7) {
                                            latmSampleBitArray.skipBits(1);
                                        } else {
                                            throw new IllegalStateException();
                                        }
                                    } else {
                                        latmSampleBitArray.skipBits(9);
                                    }
                                } else {
                                    latmSampleBitArray.skipBits(8);
                                }
                                boolean hasOtherData = latmSampleBitArray.readBit();
                                this.otherDataPresent = hasOtherData;
                                this.otherDataLength = 0L;
                                // The second layout reads the length directly. The first builds it
                                // from 8-bit chunks, each preceded by a continue bit, so chunks
                                // 0x01 then 0x02 give 258.
                                if (hasOtherData) {
                                    if (muxConfigA0b == 1) {
                                        this.otherDataLength = readLatmValue(latmSampleBitArray);
                                    } else {
                                        boolean hasMoreData;
                                        do {
                                            hasMoreData = latmSampleBitArray.readBit();
                                            this.otherDataLength = (this.otherDataLength << 8) + latmSampleBitArray.readBits(8);
                                        } while (hasMoreData);
                                    }
                                }
                                // A set flag is followed by 8 bits that are skipped.
                                if (latmSampleBitArray.readBit()) {
                                    latmSampleBitArray.skipBits(8);
                                }
                            } else if (!this.streamMuxConfigSeen) {
                                readPayload = false;
                            }
                            if (readPayload) {
                                if (this.audioMuxVersionA != 0) {
                                    throw zg6.create(null, null);
                                }
                                if (this.numSubframes != 0) {
                                    throw zg6.create(null, null);
                                }
                                if (this.frameLengthType != 0) {
                                    throw zg6.create(null, null);
                                }
                                // The payload length is a run of bytes summed until one is below
                                // 255, so 255, 255, 10 gives 520.
                                int payloadSize = 0;
                                int next;
                                do {
                                    next = latmSampleBitArray.readBits(8);
                                    payloadSize += next;
                                } while (next == 255);
                                int position = latmSampleBitArray.getPosition();
                                // On a byte boundary the payload already sits in sampleBuffer's
                                // array and is read in place; otherwise its bits are first copied
                                // to the start of that array.
                                if ((position & 7) == 0) {
                                    this.sampleBuffer.setPosition(position >> 3);
                                } else {
                                    latmSampleBitArray.readBitsInto(this.sampleBuffer.getData(), 0, payloadSize * 8);
                                    this.sampleBuffer.setPosition(0);
                                }
                                this.trackOutput.consumeBytes(this.sampleBuffer, payloadSize);
                                long timeUs = this.referenceTimeUs;
                                // Without a reference time the bytes are still written, but
                                // without metadata, and the time does not advance.
                                if (timeUs != -9223372036854775807L) {
                                    this.trackOutput.outputSampleMetadata(timeUs, 1, payloadSize, 0, null);
                                    this.referenceTimeUs += this.frameDurationUs;
                                }
                                if (this.otherDataPresent) {
                                    latmSampleBitArray.skipBits((int) this.otherDataLength);
                                }
                            }
                            this.state = 0;
                        }
                    } else {
                        // State 2: the frame length is the low five bits of the saved header byte
                        // followed by this byte, so header 0xE1 and byte 0x20 give 288.
                        int newFrameSize = ((this.previousHeader & ~0xe0) << 8) | data.readUnsignedByte();
                        this.frameSize = newFrameSize;
                        // A longer frame replaces the buffer, and the bit reader is rewrapped so
                        // that it reads the new array.
                        if (newFrameSize > this.sampleBuffer.getData().length) {
                            this.sampleBuffer.reset(newFrameSize);
                            byte[] bufferData = this.sampleBuffer.getData();
                            this.sampleBitArray.reset(bufferData, bufferData.length);
                        }
                        this.bytesRead = 0;
                        this.state = 3;
                    }
                } else {
                    int header = data.readUnsignedByte();
                    // State 1: a byte with its top three bits set completes the header. Another
                    // 0x56 keeps state 1, since it may be a new first sync byte, and anything else
                    // restarts the search.
                    if ((header & 224) == 224) {
                        this.previousHeader = header;
                        this.state = 2;
                    } else if (header != 86) {
                        this.state = 0;
                    }
                }
            } else if (data.readUnsignedByte() == 86) {
                this.state = 1;
            }
        }
    }

    @Override
    public void createTracks(by4 output, p75 idGenerator) {
        idGenerator.generateNewId();
        this.trackOutput = output.track(idGenerator.getCurrentId(), 1);
        String currentIdText = idGenerator.getCurrentIdText();
        this.formatId = currentIdText;
    }

    @Override
    public void onDiscontinuity(boolean packetAvailable) {
    }

    @Override
    public void seek(long time, int seekFlags) {
        // A seek to the sentinel time leaves the current reference time unchanged.
        if (time != -9223372036854775807L) {
            this.referenceTimeUs = time;
        }
    }

    @Override
    public void reset() {
        // The last format is kept, so an identical config after reset does not call setFormat
        // again.
        this.state = 0;
        this.referenceTimeUs = -9223372036854775807L;
        this.streamMuxConfigSeen = false;
    }
}
