/*
 * Callable that runs ho.d on the held ho when call() runs, letting IOException and JSONException
 * pass out to the caller.
 */
package okhttp3.internal;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class eo implements Callable {
    public final ho a;

    public eo(ho source) {
        this.a = source;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        return ho.d(this.a);
    }
}
