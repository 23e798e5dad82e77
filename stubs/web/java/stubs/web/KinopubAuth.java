/*
 * Stand-in for Kinopub's OAuth server (stand-in web servers, see StandIns): the refresh of a
 * token that AppRun asks at start. A refresh token the data set's "kinopub_tokens" lists gets its
 * new access and refresh tokens; any other gets OAuth's invalid_grant. The device login of
 * AccountSettings: /oauth2/device with grant_type=device_code gives a new code, its user code,
 * the activation address, the poll interval and its lifetime ("kinopub_device"); grant_type=
 * device_token polls a code: pending until the user has confirmed it on another device (here
 * after "confirm_after_polls" polls), then the first "kinopub_tokens" entry's tokens; an unknown
 * code or one older than its lifetime is refused. /v1/device/notify takes the device's name from
 * a holder of those tokens.
 */
package stubs.web;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class KinopubAuth extends Site {
    /** Per device code: when it was given (ms) and how often it was polled. */
    final Map<String, long[]> codes = new ConcurrentHashMap<>();

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.equals("/oauth2/device")) {
            return device(request);
        }
        if (request.path.equals("/v1/device/notify")) {
            return notify(request);
        }
        if (!request.path.equals("/oauth2/token") || !request.param("grant_type").equals("refresh_token")) {
            return Reply.notFound();
        }
        JSONArray tokens = Data.root().getJSONArray("kinopub_tokens");
        for (int i = 0; i < tokens.length(); i++) {
            JSONObject token = tokens.getJSONObject(i);
            if (token.getString("refresh_token").equals(request.param("refresh_token"))) {
                return Reply.json(new JSONObject().put("access_token", token.getString("access_token"))
                        .put("refresh_token", token.getString("next_refresh_token")).put("expires_in", 86400).put("token_type", "bearer"));
            }
        }
        return Reply.json(new JSONObject().put("error", "invalid_grant").put("error_description", "Invalid refresh token")).status(400);
    }

    Reply device(Request request) throws Exception {
        JSONObject device = Data.root().getJSONObject("kinopub_device");
        if (request.param("grant_type").equals("device_code")) {
            String code = String.format("%08x", ("device" + codes.size() + System.nanoTime()).hashCode());
            codes.put(code, new long[] {System.currentTimeMillis(), 0});
            return Reply.json(new JSONObject().put("code", code).put("user_code", code.substring(2).toUpperCase())
                    .put("verification_uri", ((JSONObject) Data.mirrors("domains")).getString("kinopub") + "/device")
                    .put("interval", device.getInt("interval")).put("expires_in", device.getInt("expires_in")));
        }
        if (!request.param("grant_type").equals("device_token")) {
            return Reply.json(new JSONObject().put("error", "unsupported_grant_type")).status(400);
        }
        long[] code = codes.get(request.param("code"));
        if (code == null || System.currentTimeMillis() - code[0] > device.getInt("expires_in") * 1000L) {
            return Reply.json(new JSONObject().put("error", code == null ? "invalid_grant" : "code_expired")).status(400);
        }
        if (++code[1] <= device.getInt("confirm_after_polls")) {
            return Reply.json(new JSONObject().put("error", "authorization_pending")).status(400);
        }
        codes.remove(request.param("code"));
        JSONObject token = Data.root().getJSONArray("kinopub_tokens").getJSONObject(0);
        return Reply.json(new JSONObject().put("access_token", token.getString("access_token"))
                .put("refresh_token", token.getString("refresh_token")).put("expires_in", 86400).put("token_type", "bearer"));
    }

    /** The device's name, from a holder of one of the data set's access tokens. */
    Reply notify(Request request) throws Exception {
        JSONArray tokens = Data.root().getJSONArray("kinopub_tokens");
        for (int i = 0; i < tokens.length(); i++) {
            if (("Bearer " + tokens.getJSONObject(i).getString("access_token")).equals(request.header("Authorization"))
                    && !request.param("title").isEmpty()) {
                return Reply.json(new JSONObject().put("status", 200));
            }
        }
        return Reply.json(new JSONObject().put("status", 401).put("error", "unauthorized")).status(401);
    }
}
