/*
 * Singleton step that writes a JSONObject to the debug log as indented text and passes the same
 * object on unchanged.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalsLogger implements Transformer {
    public static final AdSignalsLogger INSTANCE = new AdSignalsLogger();

    private AdSignalsLogger() {}

    @Override
    public final Object process(Object input) throws JSONException {
        JSONObject result = (JSONObject) input;
        AdLog.debug("Ad request signals:");
        // toString(2) indents each nesting level by two spaces and may throw JSONException, which
        // process declares.
        AdLog.debug(result.toString(2));
        return result;
    }
}
