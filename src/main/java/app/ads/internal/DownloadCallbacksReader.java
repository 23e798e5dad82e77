/*
 * Singleton three-argument reader that parses an optional nested DownloadCallbacks object under
 * the given key with the DownloadCallbacks creator. No default is substituted, so whatever
 * readOptionalObject returns, including null, is passed through.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DownloadCallbacksReader extends Lambda<DownloadCallbacks> implements Function3<String, JSONObject, ParsingEnvironment, DownloadCallbacks> {

  public static final DownloadCallbacksReader INSTANCE = new DownloadCallbacksReader();

  DownloadCallbacksReader() {
    super(3);
  }

  @Override
  public final DownloadCallbacks invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    return JsonParsers.readOptionalObject(json, key, DownloadCallbacks.Companion.getCreator(), env.getLogger(), env);
  }
}
