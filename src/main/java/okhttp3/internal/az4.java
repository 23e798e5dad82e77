/*
 * Reads timing data from Opus packets and Ogg pages at a fixed rate of 48000 samples per second.
 * getTocDuration decodes a packet's first byte, and for frame count code 3 its second byte, into a
 * duration in microseconds. The sample-count methods scale that duration to samples.
 * buildCodecHeaders converts the header's pre-skip and a fixed 3840-sample preroll into
 * nanoseconds.
 */
package okhttp3.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class az4 {

  public static int getPreSkip(byte[] bytes) {
    // Little-endian 16-bit value built from bytes 10 and 11; e.g. 0x38 and 0x01 give 312.
    return bytes[11] << 8 & 65280 | bytes[10] & 255;
  }

  public static int getOggPacketSampleCount(ByteBuffer packet) {
    int nextPacketOffset = 0;
    // When bit 1 of the header type is set, skip two pages before the packet
    if ((packet.get(5) & 2) != 0) {
      int firstPageSegmentCount = packet.get(26) & 255;
      // A page's length is the 27-byte fixed header, plus one lacing byte per segment, plus the
      // sum of those lacing values; e.g. one segment of 19 bytes gives 47.
      int firstPageLength = 27 + firstPageSegmentCount;
      for (int segment = 0; segment < firstPageSegmentCount; ++segment) {
        firstPageLength += packet.get(segment + 27) & 255;
      }

      int secondPageSegmentCount = packet.get(firstPageLength + 26) & 255;
      int secondPageLength = 27 + secondPageSegmentCount;
      for (int segment = 0; segment < secondPageSegmentCount; ++segment) {
        secondPageLength += packet.get(firstPageLength + 27 + segment) & 255;
      }

      nextPacketOffset = firstPageLength + secondPageLength;
    }

    // The packet starts right after the segment table of the page at nextPacketOffset; a missing
    // second byte is read as 0.
    int tocIndex = (packet.get(nextPacketOffset + 26) & 255) + 27 + nextPacketOffset;
    return (int) (48000L * getTocDuration(packet.get(tocIndex), packet.limit() - tocIndex > 1 ? packet.get(tocIndex + 1) : 0) / 1000000L);
  }

  public static int getPacketSampleCount(ByteBuffer packet) {
    byte configByte = packet.get(0);
    byte frameCountCodeByte = packet.limit() > 1 ? packet.get(1) : 0;
    return (int) (48000L * getTocDuration(configByte, frameCountCodeByte) / 1000000L);
  }

  public static long getPacketDuration(byte[] opusBuffer) {
    byte configByte = opusBuffer[0];
    byte frameCountCodeByte = opusBuffer.length > 1 ? opusBuffer[1] : 0;
    return getTocDuration(configByte, frameCountCodeByte);
  }

  private static long getTocDuration(byte configByte, byte frameCountCodeByte) {
    long frameDurationUs;
    int frameSize;
    int packetFrames;
    switch (configByte & 3) {
      case 0: packetFrames = 1; break;
      case 1: case 2: packetFrames = 2; break;
      // Code 3 takes the frame count from the low six bits of the second byte.
      default: packetFrames = frameCountCodeByte & 63;
    }

    int tocConfig = (configByte & 255) >> 3;
    int frameSizeIndicator = tocConfig & 3;
    // Frame sizes in microseconds: config 16 and above gives 2500, 5000, 10000 or 20000; config 12
    // to 15 gives 10000 or 20000; lower configs give 10000, 20000, 40000 or 60000. Example: byte
    // 0x78 gives config 15 and code 0, so one 20000 µs frame, which is 48000 * 20000 / 1000000 =
    // 960 samples.
    if (tocConfig >= 16) {
      frameSize = 2500 << frameSizeIndicator;
      frameDurationUs = (long) packetFrames * (long) frameSize;
    } else if (tocConfig >= 12) {
      frameSize = 10000 << (frameSizeIndicator & 1);
      frameDurationUs = (long) packetFrames * (long) frameSize;
    } else if (frameSizeIndicator == 3) {
      frameSize = 60000;
      frameDurationUs = (long) packetFrames * (long) frameSize;
    } else {
      frameSize = 10000 << frameSizeIndicator;
      frameDurationUs = (long) packetFrames * (long) frameSize;
    }

    return frameDurationUs;
  }

  private static long samplesToNanoseconds(long sampleCount) {
    // Multiplies before dividing to keep precision; 312 samples give 6500000 ns and 3840 samples
    // give 80000000 ns.
    return 1000000000L * sampleCount / 48000;
  }

  private static byte[] toNativeLongBytes(long value) {
    // Eight bytes in the platform's native byte order.
    return ByteBuffer.allocate(Long.SIZE / Byte.SIZE).order(ByteOrder.nativeOrder()).putLong(value).array();
  }

  public static List buildCodecHeaders(byte[] opusBuffer) {
    long preSkipNs = samplesToNanoseconds(getPreSkip(opusBuffer));
    long seekPreroll = samplesToNanoseconds(3840L);
    // The list order is the header bytes, then pre-skip nanoseconds, then preroll nanoseconds.
    List<byte[]> codecHeaders = new ArrayList(3);
    codecHeaders.add(opusBuffer);
    codecHeaders.add(toNativeLongBytes(preSkipNs));
    codecHeaders.add(toNativeLongBytes(seekPreroll));
    return codecHeaders;
  }
}
