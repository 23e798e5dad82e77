/*
 * hq5 implementation whose A passes the string "_videoMediaView" held in a to m on the object
 * returned by cl7.R5, but only when that object is non-null. The motion event handler does
 * nothing, and both JSON getters return null.
 */
package okhttp3.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

final class bl7 implements hq5 {
    final cl7 b;
    final String a;

    bl7(cl7 owner, String name) {
        b = owner;
        a = "_videoMediaView";
    }

    @Override
    public final void A() {
        cl7 owner = this.b;
        if (cl7.R5(owner) != null) {
            String name = this.a;
            cl7.R5(owner).m(name);
        }
    }

    @Override
    public final void a(MotionEvent event) {}

    @Override
    public final JSONObject u() {
        return null;
    }

    @Override
    public final JSONObject z() {
        return null;
    }
}
