/*
 * Sends a JSON message to a target under a fixed handler name. The message carries a fresh random
 * id, and before sending, a wz5 callback holding the returned object is registered under that id
 * in av5.o. a() forwards to b(), which passes future d, a vz5 task over the input, and pd6.f to
 * li9.n.
 */
package okhttp3.internal;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class xz5 implements qh9 {
    private final vg2 d;
    private final String c;
    private final az5 b;
    private final zy5 a;

    xz5(vg2 future, String eventName, az5 bridge, zy5 registry) {
        this.d = future;
        this.c = "google.afma.activeView.handleUpdate";
        this.b = bridge;
        this.a = registry;
    }

    @Override
    public final vg2 a(Object input) {
        return b(input);
    }

    public final vg2 b(Object input) {
        vz5 task = new vz5(this, input);
        return li9.n(this.d, task, pd6.f);
    }

    // Registers a callback under a fresh id, then sends the id and arguments to the target.
    final vg2 c(Object args, uy5 target) throws JSONException {
        ud6 result = new ud6();
        xpa.r();
        String uuid = UUID.randomUUID().toString();
        av5.o.c(uuid, new wz5(this, result));
        JSONObject message = new JSONObject();
        message.put("id", uuid);
        // args must be a JSONObject; any other type fails this cast before anything is sent.
        message.put("args", (JSONObject) args);
        target.b1(this.c, message);
        return result;
    }
}
