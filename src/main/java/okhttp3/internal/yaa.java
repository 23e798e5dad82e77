/*
 * Runnable that captures a target, a pair, a request, a response, a failure and a flag, and on run
 * hands them to the f method of the object that mba.e returns for the target's b field.
 */
package okhttp3.internal;

import android.util.Pair;

import java.io.IOException;

public final class yaa implements Runnable {
    public final gba b;
    public final Pair c;
    public final fra d;
    public final kra e;
    public final IOException f;
    public final boolean g;

    public yaa(gba target, Pair payload, fra request, kra response, IOException failure, boolean retryable) {
        this.b = target;
        this.c = payload;
        this.d = request;
        this.e = response;
        this.f = failure;
        this.g = retryable;
    }

    @Override
    public final void run() {
        final var value = c;
        final var dispatcher = mba.e(b.b);
        // The pair's first element must be an Integer and its second an ora, or these casts throw
        // ClassCastException.
        dispatcher.f((Integer) value.first, (ora) value.second, d, e, f, g);
    }
}
