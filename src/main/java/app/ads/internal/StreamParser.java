/*
 * Turns a byte array into a j9 value by wrapping the bytes in an in-memory stream and passing that
 * stream to j9.R.
 */
package app.ads.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamParser {
    private final InputStream stream;

    private StreamParser(InputStream inputStream) {
        this.stream = inputStream;
    }

    public static StreamParser fromBytes(byte[] data) {
        return new StreamParser(new ByteArrayInputStream(data));
    }

    public final com.google.android.gms.internal.ads.j9 parseFrom() throws IOException {
        try {
            return com.google.android.gms.internal.ads.j9.R(stream, com.google.android.gms.internal.ads.mb.a());
        } finally {
            // Closes the stream in every case, whether parsing returns or throws.
            stream.close();
        }
    }
}
