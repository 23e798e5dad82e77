/*
 * Scans a byte buffer as a series of payloads, each with a type and a size read by c. For a type-4
 * payload whose header fields match fixed values, it passes the payload to b. Method b reads a
 * descriptor byte and gives the same run of 3-byte entries to every kz4 sink. After each payload,
 * a seeks to the precomputed next position, so how far b reads never affects where the next
 * payload starts.
 */
package okhttp3.internal;

public final class fx4 {
    public static void a(long timeUs, a09 parsableByteArray, kz4[] trackOutputSinkArr) {
        while (true) {
            // The loop ends once j() is at most 1, so a lone trailing byte is never parsed as a
            // header.
            if (parsableByteArray.j() <= 1) {
                return;
            }
            int numDatagramsLost = c(parsableByteArray);
            int readPayloadSize = c(parsableByteArray);
            // This end position is computed before the size is checked; when the size is -1 or too
            // large, the next branch replaces it.
            int nextPosition = parsableByteArray.l() + readPayloadSize;
            // A size of -1 (data ran out inside c) or a size larger than j() cannot be trusted, so
            // the position jumps to m() instead of landing inside a bad payload.
            if (readPayloadSize == -1 || readPayloadSize > parsableByteArray.j()) {
                xo8.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = parsableByteArray.m();
            } else if (numDatagramsLost == 4 && readPayloadSize >= 8) {
                int countryCode = parsableByteArray.u();
                int providerCode = parsableByteArray.y();
                int UserIdentifier = 0;
                // Provider 49 has an extra field read through o() before userDataTypeCode, and
                // provider 47 has one byte skipped after it, which leaves the position at the
                // entry data b expects.
                if (providerCode == 49) {
                    UserIdentifier = parsableByteArray.o();
                }
                int userDataTypeCode = parsableByteArray.u();
                if (providerCode == 47) {
                    parsableByteArray.h(1);
                }
                // z2 is true only for countryCode 181, provider 49 or 47, and userDataTypeCode 3,
                // plus UserIdentifier 1195456820 when the provider is 49. For example, 181/47/3
                // passes, while 181/49/3 with UserIdentifier 0 fails.
                boolean z = countryCode == 181;
                if (providerCode != 49 && providerCode != 47) {
                    z = false;
                }
                boolean z2 = z & (userDataTypeCode == 3);
                if (providerCode == 49) {
                    z2 &= UserIdentifier == 1195456820;
                }
                if (z2) {
                    b(timeUs, parsableByteArray, trackOutputSinkArr);
                }
            }
            // Seeking to nextPosition here keeps the loop aligned whether b ran, read fewer bytes,
            // or was skipped.
            parsableByteArray.g(nextPosition);
        }
    }

    /**
     * Acts only when bit 64 of the descriptor is set. The low five bits count the 3-byte entries.
     * For example, descriptor 69 has bit 64 set, and 69 & 31 = 5, so each sink gets 15 bytes after
     * one skipped byte.
     */
    public static void b(long timeUs, a09 parsableByteArray, kz4[] adapters) {
        int ccDescription = parsableByteArray.u();
        if ((ccDescription & 64) != 0) {
            int remainingCcCount = ccDescription & 31;
            parsableByteArray.h(1);
            int i = parsableByteArray.l();
            // Every sink reads the same bytes, so rewind to the start before each one
            for (kz4 trackOutputSink : adapters) {
                int size = remainingCcCount * 3;
                parsableByteArray.g(i);
                trackOutputSink.b(parsableByteArray, size);
                // Sample metadata is written through c(timeUs, 1, size, 0, null) only when timeUs
                // differs from -9223372036854775807; in every other case the sink gets only the
                // bytes.
                if (timeUs != -9223372036854775807L) {
                    trackOutputSink.c(timeUs, 1, size, 0, null);
                }
            }
        }
    }

    // Sums bytes while they equal 255; returns -1 if the data runs out first
    private static int c(a09 parsableByteArray) {
        int result = 0;
        while (true) {
            if (parsableByteArray.j() == 0) {
                return -1;
            }
            // Example: the bytes 255, 255, 10 sum to 520. A 255 followed by the end of the data
            // gives -1, not 255.
            int b = parsableByteArray.u();
            result += b;
            if (b != 255) {
                return result;
            }
        }
    }
}
