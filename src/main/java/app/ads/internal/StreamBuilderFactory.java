/*
 * An abstract Closeable whose static newBuilder returns a new StreamBuilder on each call.
 */
package app.ads.internal;

import java.io.Closeable;

public abstract class StreamBuilderFactory implements Closeable {
    public static StreamBuilder newBuilder() {
        return new StreamBuilder();
    }
}
