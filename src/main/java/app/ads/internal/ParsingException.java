/*
 * WrappedIOException subtype that passes its IOException cause and int type upward.
 */
package app.ads.internal;

import java.io.IOException;

public final class ParsingException extends WrappedIOException {
    public ParsingException(IOException cause, int type) {
        super(cause, type);
    }
}
