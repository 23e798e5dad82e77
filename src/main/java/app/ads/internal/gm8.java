/*
 * Callable whose call() returns an im8 built around a new, empty JSONObject on every call.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class gm8 implements Callable {
    public final hm8 a;

    public gm8(hm8 source) {
        this.a = source;
    }

    @Override
    public final Object call() {
        return new im8(new JSONObject());
    }
}
