/*
 * Factory interface producing a g48 from a name and a JSON object.
 */
package okhttp3.internal;

import org.json.JSONObject;

public interface f48 {
   g48 a(String name, JSONObject json);
}
