/*
 * Stand-in for moonwalk.cc's video search (stand-in web servers, see StandIns), which KPSearch calls:
 * /api/videos.json?title= lists the data set's titles that match, in Streamguard's item format
 * (series inside "serial"); no match gives an empty list.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Moonwalk extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/api/videos.json")) {
            return Reply.notFound();
        }
        if (request.param("api_token").isEmpty()) {
            return Reply.json(new JSONObject().put("error", "api_token is required")).status(403);
        }
        JSONArray found = new JSONArray();
        for (JSONObject title : Data.search(request.param("title"))) {
            JSONObject item = Streamguard.item(title);
            found.put(Data.serial(title) ? new JSONObject().put("serial", item) : item);
        }
        return Reply.json(found);
    }
}
