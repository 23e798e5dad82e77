/*
 * Interface for turning an object into a JSONObject, which may throw JSONException.
 */
package okhttp3.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface az5 {

  JSONObject toJson(Object obj) throws JSONException;
}
