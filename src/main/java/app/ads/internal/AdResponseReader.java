/*
 * Converts a response stream into the held zzbwa object. It reads all bytes, decodes them with the
 * default charset, stores the text in the m field and returns that same object as an
 * already-completed future.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

import java.io.IOException;
import java.io.InputStream;

public final class AdResponseReader implements Converter {
    public final zzbwa adResponse;

    public AdResponseReader(zzbwa adResponse) {
        this.adResponse = adResponse;
    }

    @Override
    public final FutureResult convert(Object input) throws IOException {
        // The input must be an InputStream; any other type fails the cast before anything is read.
        String jsonString = new String(StreamReader.readBytes((InputStream) input), CharsetHolder.DEFAULT);
        zzbwa adResponse = this.adResponse;
        // Each call overwrites m on the one instance held by this reader rather than building a
        // new one.
        adResponse.m = jsonString;
        return FutureUtils.immediateFuture(adResponse);
    }
}
