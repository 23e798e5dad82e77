/*
 * Stand-in for the app's update server (stand-in web servers, see StandIns): the newest version
 * of the data set's "app_update", sent plain where the real one is decoded by CppUtil.decrypt,
 * and its package file.
 */
package stubs.web;

import org.json.JSONObject;

class Updates extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        JSONObject update = Data.root().getJSONObject("app_update");
        String file = update.getString("file");
        if (request.path.equals("/api/version")) {
            return Reply.json(new JSONObject().put("version", update.getString("version"))
                    .put("changelog", update.getString("changelog")).put("link", "https://" + request.host + file));
        }
        if (request.path.equals(file)) {
            return new Reply(200, "application/vnd.android.package-archive", new byte[] {'P', 'K', 3, 4});
        }
        return Reply.notFound();
    }
}
