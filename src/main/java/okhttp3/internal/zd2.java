/*
 * Factory contract that builds an sc2 subtype from a tv2 and a JSONObject.
 */
package okhttp3.internal;

import org.json.JSONObject;

public interface zd2<T extends sc2> {
    T a(tv2 environment, JSONObject json);
}
