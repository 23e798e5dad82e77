/*
 * Converts a JSONObject into a vg2 by serializing it to UTF-8 text and passing those bytes as a
 * stream to li9.fromStream.
 */
package okhttp3.internal;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class b08 implements qh9 {

    @Override
    public final vg2 convert(Object object) {
        // Inputs that are not a JSONObject throw ClassCastException.
        JSONObject json = (JSONObject) object;
        ByteArrayInputStream stream = new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));
        return li9.fromStream(stream);
    }

    private b08() {
        super();
    }

    public static final b08 INSTANCE = new b08();
}
