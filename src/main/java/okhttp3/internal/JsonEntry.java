/*
 * Immutable pair tying a name to a JSONObject.
 */
package okhttp3.internal;

import org.json.JSONObject;

public final class JsonEntry {
  public final String name;
  public final JSONObject json;

  JsonEntry(String name, JSONObject json) {
    this.name = name;
    this.json = json;
  }
}
