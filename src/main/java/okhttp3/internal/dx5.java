/*
 * Callback interface taking a name with either a JSONObject payload or a Map of parameters.
 */
package okhttp3.internal;

import java.util.Map;

import org.json.JSONObject;

public interface dx5 {
    void i(String name, JSONObject data);

    void r0(String name, Map params);
}
