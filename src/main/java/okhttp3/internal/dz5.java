package okhttp3.internal;

import org.json.JSONObject;

/**
 * Identity adapter between a JSONObject and an opaque value; b throws ClassCastException for
 * non-JSONObject input.
 */
final class dz5 implements bz5 {

    @Override
    public final Object a(JSONObject object) { return object; }

    @Override
    public final JSONObject b(Object opaque) { return (JSONObject) opaque; }
}
