/*
 * Stand-in for Kinopub's OAuth server (stand-in web servers, see StandIns): the refresh of a
 * token that AppRun asks at start. A refresh token the data set's "kinopub_tokens" lists gets its
 * new access and refresh tokens; any other gets OAuth's invalid_grant.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class KinopubAuth extends Site {

    @Override
    Reply serve(Request request) throws Exception {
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
}
