/*
 * Forwards a result to completer b and, in finally blocks, calls g on the watcher after every
 * outcome. A string result, or null, is wrapped in a wy5 and passed to d. A JSON result is parsed
 * through the lz5 helper and passed to c; a JSONException goes to d instead. An
 * IllegalStateException from the completer is dropped.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

final class kz5 implements pv5 {
    final lz5 c;
    private final ny5 a;
    private final ud6 b;

    public kz5(lz5 outer, ny5 progressWatcher, ud6 completer) {
        c = outer;
        a = progressWatcher;
        this.b = completer;
    }

    @Override
    public final void a(String result) {
        try {
            if (result == null) {
                this.b.d(new wy5());
            } else {
                this.b.d(new wy5(result));
            }
        } catch (IllegalStateException e) {
            // Ignored.
        } finally {
            a.g();
        }
    }

    @Override
    public final void b(JSONObject result) {
        try {
            this.b.c(lz5.c(c).a(result));
        } catch (IllegalStateException e) {
            // Ignored.
        } catch (JSONException e) {
            this.b.d(e);
        } finally {
            a.g();
        }
    }
}
