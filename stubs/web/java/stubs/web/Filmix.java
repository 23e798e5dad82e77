/*
 * Stand-in for the Filmix mirrors (stand-in web servers, see StandIns): the health page, the app's
 * API (its torrents: TorrentData) and the site pages, built from the data set.
 */
package stubs.web;

import org.json.JSONObject;

class Filmix extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        Reply torrents = TorrentData.filmix(request);
        if (torrents != null) {
            return torrents;
        }
        switch (request.path) {
            case "/healthz.html":
                return Reply.json(new JSONObject().put("status", "ok"));
            case "/api/v2/check_update":
                // the app names its device on every API call
                if (!request.query.containsKey("user_dev_id")) {
                    return Reply.json(new JSONObject().put("error", "no device")).status(401);
                }
                return Reply.json(new JSONObject().put("update", false));
            default:
                return Reply.notFound();
        }
    }
}
