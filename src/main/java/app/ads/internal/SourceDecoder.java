/*
 * Decodes a source into a resource of a given width and height; handles tells whether a source and
 * its options are accepted.
 */
package app.ads.internal;

import java.io.IOException;

public interface SourceDecoder<T, Z> {
    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(T source, DecodeOptions options) throws IOException;
}
