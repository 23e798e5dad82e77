package app.ads.internal;

import java.util.concurrent.TimeoutException;

/**
 * Singleton converter that turns a timeout into an already-failed future carrying
 * ErrorCodeException with code 5.
 */
public final class TimeoutMapper implements Converter {
    public static final TimeoutMapper INSTANCE = new TimeoutMapper();

    private TimeoutMapper() {
    }

    @Override
    public final FutureResult convert(Object input) {
        // The cast makes input that is not a TimeoutException throw ClassCastException.
        TimeoutException exception = (TimeoutException) input;
        return Futures.immediateFailedFuture(new ErrorCodeException(5));
    }
}
