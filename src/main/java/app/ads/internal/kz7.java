/*
 * Callable that blocks on the JSON future first and then on the signals future, and pairs their
 * values in an n08. Interruption or a failed future surfaces as the checked exceptions that call
 * declares.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class kz7 implements Callable {
    public final vg2 a;
    public final vg2 b;

    public kz7(vg2 jsonFuture, vg2 signalsFuture) {
        this.a = jsonFuture;
        this.b = signalsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new n08(
            (JSONObject) a.get(), (q66) b.get());
    }
}
