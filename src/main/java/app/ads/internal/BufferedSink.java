/*
 * Sink that takes bytes from a Buffer and has close, flush and an okio Timeout.
 */
package app.ads.internal;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferedSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(Buffer buffer, long byteCount);

    okio.Timeout timeout();
}
