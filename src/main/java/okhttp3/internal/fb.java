/*
 * Stream helpers. a copies an InputStream into an OutputStream through a buffer of the given size
 * and returns the number of bytes copied. b forces that size to 8192 when bit 2 of the mask is
 * set. c reads a whole stream into a byte array.
 */
package okhttp3.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class fb {
    public static final long a(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        bc2.h(inputStream, "<this>");
        bc2.h(outputStream, "out");
        byte[] buffer = new byte[bufferSize];
        long copied = 0L;
        // The loop stops at the first negative read, which marks the end of the stream. Each
        // positive count is written and added to the total.
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            outputStream.write(buffer, 0, read);
            copied += (long) read;
        }
        return copied;
    }

    public static long b(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return a(inputStream, outputStream, bufferSize);
    }

    public static final byte[] c(InputStream inputStream) throws IOException {
        bc2.h(inputStream, "<this>");
        // The initial capacity is the larger of 8192 and available(), so 20000 available bytes
        // gives a 20000-byte start.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        // Mask 2 makes b ignore the 0 and copy with an 8192-byte buffer.
        b(inputStream, byteArrayOutputStream, 0, 2, null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        bc2.g(byteArray, "buffer.toByteArray()");
        return byteArray;
    }
}
