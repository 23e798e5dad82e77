package app.ads.internal;

/**
 * Parses a continuous ac4 byte stream and extracts individual frames.
 */
public final class Ac4Reader implements StreamReader {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  private final String trackId;

  private final ParsableBits headerScratchBits;
  private final ParsableBytes headerScratch;

  private TrackOutputSink output;
  private String language;

  private int state;
  private int bytesRead;
  private boolean lastWasSync;
  /**
   * -9223372036854775807L (Long.MIN_VALUE + 1) marks the time as unknown.
   */
  private long timeUs;

  // Used when reading the samples.
  private int frameSize;
  private TrackFormat format;
  private long frameDurationUs;

  public Ac4Reader(String language) {
    this.trackId = language;

    // Bit and byte views share one 16-byte array, so header bytes read through one are visible to
    // the other.
    headerScratchBits = new ParsableBits(new byte[16], 16);
    headerScratch = new ParsableBytes(headerScratchBits.data);
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    lastWasSync = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void seek(boolean allowRebuffer) {
  }

  @Override
  public void consume(ParsableBytes data) {
    // createTracks must run before any data is consumed.
    Assertions.checkNotNull(output);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (skipToNextSync(data)) {
            state = STATE_READING_HEADER;
            // skipToNextSync has already stored the second sync byte at index 1. Writing 0xAC at
            // index 0 and setting bytesRead to 2 makes the header read resume at offset 2.
            headerScratch.getData()[0] = (byte) 0xAC;
            bytesRead = 2;
          }
          break;
        case STATE_READING_HEADER:
          if (continueRead(data, headerScratch.getData(), 16)) {
            parseHeader();
            headerScratch.setPosition(0);
            // The 16 header bytes are forwarded as part of the frame. bytesRead stays at 16, so
            // frameSize includes the header.
            output.consumeBytes(headerScratch, 16);
            state = STATE_READING_FRAME;
          }
          break;
        case STATE_READING_FRAME:
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          output.consumeBytes(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // With no timestamp, frame bytes still reach the output but no sample is emitted and
            // time does not advance.
            if (timeUs != -9223372036854775807L) {
              output.outputSampleMetadata(timeUs, 1, frameSize, 0, null);
              timeUs += frameDurationUs;
            }
            state = STATE_FINDING_SYNC;
          }
          break;
      }
    }
  }

  @Override
  public void setTimestamp(long timeUs, int flags) {
    if (timeUs != -9223372036854775807L) {
      this.timeUs = timeUs;
    }
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
    idGenerator.generateNewId();
    language = idGenerator.getCurrentIdText();
    output = extractorOutput.track(idGenerator.getCurrentId(), 1);
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    lastWasSync = false;
    timeUs = -9223372036854775807L;
  }

  /**
   * Continues a read from the provided {@code source} into a given {@code target}. It's assumed
   * that the data should be written into {@code target} starting from an offset of zero.
   *
   * @param source The source from which to read.
   * @param target The target into which data is to be read.
   * @param targetLength The target length of the read.
   * @return Whether the target length was reached.
   */
  private boolean continueRead(ParsableBytes source, byte[] target, int targetLength) {
    int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
    source.readBytes(target, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    return bytesRead == targetLength;
  }

  /**
   * Attempts to locate the start of the next frame. On success the second sync byte is stored in
   * the header scratch.
   *
   * @param pesBuffer The buffer whose position should be advanced.
   * @return True if a frame was found. False otherwise.
   */
  private boolean skipToNextSync(ParsableBytes pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      if (!lastWasSync) {
        // lastWasSync survives across calls, so a sync word split between two buffers is still
        // found.
        lastWasSync = pesBuffer.readUnsignedByte() == 0xAC;
        continue;
      }
      int secondByte = pesBuffer.readUnsignedByte();
      // In 0xAC 0xAC 0x40, the second 0xAC can itself start the sync word.
      lastWasSync = secondByte == 0xAC;
      if (secondByte == 0x40 || secondByte == 0x41) {
        headerScratch.getData()[1] = (byte) secondByte;
        return true;
      }
    }
    return false;
  }

  private void parseHeader() {
    headerScratchBits.setPosition(0);
    SyncFrameInfo frameHeader = AacUtil.parseHeader(headerScratchBits);

    // A new format is sent only on the first frame or when the sample rate changes; the channel
    // count is always 2.
    if (format == null
        || format.channelCount != 2
        || frameHeader.sampleRate != format.sampleRate
        || !"audio/ac4".equals(format.sampleMimeType)) {
      TrackFormatBuilder builder = new TrackFormatBuilder();
      // setId gets the generated id text and setLanguage gets the constructor argument.
      builder.setId(language);
      builder.setSampleMimeType("audio/ac4");
      builder.setChannelCount(2);
      builder.setSampleRate(frameHeader.sampleRate);
      builder.setLanguage(trackId);
      format = builder.build();
      output.setFormat(format);
    }
    frameSize = frameHeader.frameSize;

    // Multiplying before dividing keeps precision. For example, 1024 samples at 48000 Hz gives
    // 1024000000 / 48000 = 21333 µs after truncation.
    frameDurationUs = frameHeader.sampleCount * 1000000L / format.sampleRate;
  }
}
