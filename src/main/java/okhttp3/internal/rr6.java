/*
 * A callback interface whose one method receives a JSONObject and returns nothing.
 */
package okhttp3.internal;

import org.json.JSONObject;

public interface rr6 {

    public void a(JSONObject jsonobj);

}
