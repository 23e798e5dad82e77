/*
 * Moves the bytes of a readable channel into a file channel, forces them to storage, and closes
 * both channels in a finally block, whether the copy succeeds or throws, so neither channel can be
 * used afterwards.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * Copies the contents of a readable channel to a file channel.
 */
public class FileChannelCopier {
    @SuppressLint("LambdaLast")
    public static void copy(ReadableByteChannel input, FileChannel output)
            throws IOException {
        try {
            // On API levels up to M the copy goes through stream wrappers in 4096-byte chunks
            // until read returns no bytes; newer levels use FileChannel.transferFrom starting at
            // file position 0.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream inputStream = Channels.newInputStream(input);
                OutputStream outputStream = Channels.newOutputStream(output);
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } else {
                output.transferFrom(input, 0, Long.MAX_VALUE);
            }
            // force(false) writes the file content to the storage device without requiring file
            // metadata to be written as well.
            output.force(false);
        } finally {
            input.close();
            output.close();
        }
    }
}
