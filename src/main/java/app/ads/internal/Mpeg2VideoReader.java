/*
 * Splits an MPEG-2 video stream into samples and derives its track format. consume first forwards
 * every byte to the output track and then scans for start codes. Until the header has been parsed
 * it buffers header bytes and, once the header is complete, publishes width, height, pixel aspect
 * ratio and frame duration. Optional user data is collected and passed to the timestamp consumer.
 * On start codes 0 and 179 it closes the previous sample's metadata and may open a new sample.
 * createTracks must run before consume or finishFrame, and seek supplies the time of the next
 * sample.
 */
package app.ads.internal;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements StreamReader {

  /**
   * Indexed by the frame-rate code from the low nibble of header byte 7, minus one; codes outside
   * 1 to 8 leave the frame duration at 0.
   */
  private static final double[] FRAME_RATES = {23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0};

  private final UserDataConsumer timestampSource;

  /**
   * Passed to findStartCode on every scan and cleared by reset, so match state carries across
   * consume calls.
   */
  private final boolean[] prefixFlags;

  private final HeaderBuffer sequenceHeaderBuffer;

  /**
   * Null when no timestamp consumer was given; all user-data handling is skipped in that case.
   */
  private final TargetBuffer userDataReader;

  private final ParsableByteArray userDataBuffer;

  private SampleOutput output;

  private String formatId;

  private long frameDurationUs;

  private boolean sequenceHeaderParsed;

  private boolean previousPictureWasPicture;

  private boolean groupOfPicturesFound;

  private long lastSampleTimeUs;

  /**
   * Value of totalBytes at which the currently open sample began.
   */
  private long lastPictureStart;

  /**
   * Running count of every byte handed to the output since reset; sample sizes and offsets are
   * computed against it.
   */
  private long totalBytes;

  private boolean started;

  /**
   * Time set by seek for the next sample; the sentinel -9223372036854775807 means none is pending.
   */
  private long pendingTimeUs;

  Mpeg2VideoReader(UserDataConsumer timestampSource) {
    this.timestampSource = timestampSource;
    this.prefixFlags = new boolean[4];
    this.sequenceHeaderBuffer = new HeaderBuffer(128);
    if (timestampSource != null) {
      this.userDataReader = new TargetBuffer(178, 128);
      this.userDataBuffer = new ParsableByteArray();
    } else {
      this.userDataReader = null;
      this.userDataBuffer = null;
    }

    // Both times start as unknown, so the first sample gets a time only from seek, otherwise it
    // stays unknown.
    this.pendingTimeUs = -9223372036854775807L;
    this.lastSampleTimeUs = -9223372036854775807L;
  }

  @Override
  public final void consume(ParsableByteArray data) {
    // Requires createTracks to have run, since it sets the output.
    Assertions.checkNotNull(this.output);
    int offset = data.getPosition();
    int limit = data.limit();
    byte[] dataArray = data.getData();
    // The whole chunk is counted and sent to the output before scanning, so positions below are
    // measured back from the end of this chunk within totalBytes.
    this.totalBytes += (long) data.bytesLeft();
    this.output.consumeBytes(data, data.bytesLeft());

    while (true) {
      int startCodeOffset = StartCodes.findStartCode(dataArray, offset, limit, this.prefixFlags);
      // No further start code in this chunk: the tail is buffered for the header and the user
      // data, and the method waits for more input.
      if (startCodeOffset == limit) {
        if (!this.sequenceHeaderParsed) {
          this.sequenceHeaderBuffer.append(dataArray, offset, limit);
        }

        TargetBuffer reader = this.userDataReader;
        if (reader != null) {
          reader.append(dataArray, offset, limit);
        }

        return;
      }

      byte[] currentData = data.getData();
      // Points at the start-code value byte, three bytes past the found position; the next scan
      // resumes from here.
      int nextOffset = startCodeOffset + 3;
      int startCodeValue = currentData[nextOffset] & 0xff;
      int lengthToStartCode = startCodeOffset - offset;
      if (!this.sequenceHeaderParsed) {
        if (lengthToStartCode > 0) {
          this.sequenceHeaderBuffer.append(dataArray, offset, startCodeOffset);
        }

        // A negative distance means the start code began before offset, in bytes that were already
        // appended; their count is passed so that onStartCode can account for them.
        int bytesBufferedFromPreviousData = lengthToStartCode < 0 ? -lengthToStartCode : 0;
        if (this.sequenceHeaderBuffer.onStartCode(startCodeValue, bytesBufferedFromPreviousData)) {
          HeaderBuffer headerBuffer = this.sequenceHeaderBuffer;
          String id = this.formatId;
          // Throws NullPointerException if createTracks has not set formatId.
          id.getClass();
          byte[] header = Arrays.copyOf(headerBuffer.data, headerBuffer.length);
          int firstByte = header[4] & 0xff;
          int secondByte = header[5] & 0xff;
          int thirdByte = header[6] & 0xff;
          int aspectRatioBits = header[7] & 0xf0;
          // Width and height are 12 bits each, packed across bytes 4 to 6. For the bytes 0x2D,
          // 0x02, 0x40, the width is 0x2D0 = 720 and the height is 0x240 = 576.
          int width = secondByte >> 4 | firstByte << 4;
          int aspectRatioCode = aspectRatioBits >> 4;
          int height = (secondByte & 0xf) << 8 | thirdByte;
          float pixelAspectRatio;
          // Code 2 turns a 4:3 display ratio into a pixel ratio; for 720x576 that is
          // 576*4/(720*3), about 1.067. Unknown codes fall back to 1.0.
          if (aspectRatioCode == 2) {
            pixelAspectRatio = (float) (height * 4) / (width * 3);
          } else if (aspectRatioCode == 3) {
            pixelAspectRatio = (float) (height * 16) / (width * 9);
          } else if (aspectRatioCode == 4) {
            pixelAspectRatio = (float) (height * 121) / (width * 100);
          } else {
            pixelAspectRatio = 1.0F;
          }

          FormatBuilder builder = new FormatBuilder();
          builder.setId(id);
          builder.setMimeType("video/mpeg2");
          builder.setWidth(width);
          builder.setHeight(height);
          builder.setPixelAspectRatio(pixelAspectRatio);
          builder.setInitializationData(Collections.singletonList(header));
          MediaFormat format = builder.build();
          // Example: a low nibble of 4 selects 29.97 fps, which gives a duration of
          // (long)(1000000/29.97003) = 33366 us.
          int frameRateCode = (header[7] & 0xf) - 1;
          long durationUs = 0L;
          if (frameRateCode >= 0 && frameRateCode < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCode];
            // frame rate extension from the sequence extension
            byte extension = header[headerBuffer.extensionOffset + 9];
            // Bits 5-6 (n) and bits 0-4 (d) scale the rate by (n+1)/(d+1) when they differ; n=1
            // with d=0 doubles the rate and halves the duration.
            int numerator = (extension & 0x60) >> 5;
            int denominator = extension & 0x1f;
            if (numerator != denominator) {
              frameRate *= (numerator + 1.0) / (double) (denominator + 1);
            }

            durationUs = (long) (1000000.0 / frameRate);
          }

          Pair pair = Pair.create(format, durationUs);
          this.output.setFormat((MediaFormat) pair.first);
          this.frameDurationUs = (Long) pair.second;
          this.sequenceHeaderParsed = true;
        }
      }

      TargetBuffer reader = this.userDataReader;
      if (reader != null) {
        int bytesPastStartCode;
        // Bytes before the start code belong to the user-data block in progress; a negative
        // distance instead tells end how many already-appended bytes belong to the start code.
        if (lengthToStartCode > 0) {
          reader.append(dataArray, offset, startCodeOffset);
          bytesPastStartCode = 0;
        } else {
          bytesPastStartCode = -lengthToStartCode;
        }

        // When end reports a finished block, its data is unescaped in place, wrapped in
        // userDataBuffer and handed to the consumer with the current sample time.
        if (this.userDataReader.end(bytesPastStartCode)) {
          TargetBuffer finished = this.userDataReader;
          int unescapedLength = StartCodes.unescapeStream(finished.data, finished.length);
          ParsableByteArray userData = this.userDataBuffer;
          int sdkLevel = MathUtils.SDK_INT;
          userData.reset(this.userDataReader.data, unescapedLength);
          this.timestampSource.consume(this.lastSampleTimeUs, this.userDataBuffer);
        }

        // A new user-data block is collected only when the byte just before the value byte is 1.
        if (startCodeValue == 178) {
          if (data.getData()[startCodeOffset + 2] == 1) {
            this.userDataReader.start(178);
          }
          startCodeValue = 178;
        }
      }

      // Value 184 only marks the open sample for flag 1; any other value besides 0 and 179 is
      // ignored here.
      if (startCodeValue != 0 && startCodeValue != 179) {
        if (startCodeValue == 184) {
          this.groupOfPicturesFound = true;
        }
      } else {
        // Bytes from this start code to the end of the chunk; they are already counted in
        // totalBytes but belong to the next sample.
        int bytesWrittenPastStartCode = limit - startCodeOffset;
        if (this.previousPictureWasPicture && this.sequenceHeaderParsed) {
          long sampleTimeUs = this.lastSampleTimeUs;
          if (sampleTimeUs != -9223372036854775807L) {
            int flags = this.groupOfPicturesFound ? 1 : 0;
            // Example: totalBytes 5000, lastPictureStart 1000 and 200 trailing bytes give a size
            // of 3800 and an offset of 200.
            int size = (int) (this.totalBytes - this.lastPictureStart) - bytesWrittenPastStartCode;
            this.output.outputSampleMetadata(sampleTimeUs, flags, size, bytesWrittenPastStartCode, null);
          }
        }

        // A new sample opens on the first 0 or 179 after reset, or when the previous such code was
        // 0. A 179 and the 0 that follows it therefore fall into one sample.
        if (!this.started || this.previousPictureWasPicture) {
          // With the numbers above, the new sample starts at 5000 - 200 = 4800.
          this.lastPictureStart = this.totalBytes - bytesWrittenPastStartCode;
          long timeUs = this.pendingTimeUs;
          if (timeUs == -9223372036854775807L) {
            long sampleTimeUs = this.lastSampleTimeUs;
            if (sampleTimeUs != -9223372036854775807L) {
              // Without a seek time, each sample follows the previous one by frameDurationUs, for
              // example in steps of 33366 us at 29.97 fps.
              timeUs = sampleTimeUs + this.frameDurationUs;
            } else {
              timeUs = -9223372036854775807L;
            }
          }

          this.lastSampleTimeUs = timeUs;
          this.groupOfPicturesFound = false;
          this.pendingTimeUs = -9223372036854775807L;
          this.started = true;
        }

        this.previousPictureWasPicture = startCodeValue == 0;
      }

      offset = nextOffset;
    }
  }

  @Override
  public final void seek(long timeUs, int flags) {
    // Only records the time; consume applies it to the next sample it opens.
    this.pendingTimeUs = timeUs;
  }

  @Override
  public final void createTracks(ExtractorOutput output, IdGenerator idsGenerator) {
    idsGenerator.generateNewId2();
    // Must run before consume: it fixes the id used in the published format and obtains the output
    // track.
    this.formatId = idsGenerator.getCurrentIdText();
    this.output = output.track(idsGenerator.getCurrentId(), 2);
    UserDataConsumer consumer = this.timestampSource;
    if (consumer != null) {
      consumer.createTracks(output, idsGenerator);
    }
  }

  @Override
  public final void reset() {
    // Clears the scan state, the buffers, the byte count and both times. sequenceHeaderParsed and
    // frameDurationUs are left as they are, so the format is not derived again after reset.
    StartCodes.clearPrefixFlags(this.prefixFlags);
    this.sequenceHeaderBuffer.reset();
    TargetBuffer reader = this.userDataReader;
    if (reader != null) {
      reader.reset();
    }

    this.totalBytes = 0L;
    this.started = false;
    this.pendingTimeUs = -9223372036854775807L;
    this.lastSampleTimeUs = -9223372036854775807L;
  }

  @Override
  public final void finishFrame(boolean isEndOfInput) {
    Assertions.checkNotNull(this.output);
    // At end of input the open sample is flushed with every byte since lastPictureStart and an
    // offset of 0, because no bytes follow it.
    if (isEndOfInput) {
      int flags = groupOfPicturesFound ? 1 : 0;
      long sizeOfFrame = totalBytes - lastPictureStart;
      output.outputSampleMetadata(lastSampleTimeUs, flags, (int) sizeOfFrame, 0, null);
    }
  }
}
