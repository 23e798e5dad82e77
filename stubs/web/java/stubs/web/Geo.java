/*
 * Stand-in for the address lookups AppRun makes at start (stand-in web servers, see StandIns):
 * ip-api.com's JSON (the caller's address and its country, which the data set's "geo" keeps per
 * address) and api.ipify.org's plain address.
 */
package stubs.web;

import org.json.JSONObject;

class Geo extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String ip = request.exchange.getRemoteAddress().getAddress().getHostAddress();
        if (request.host.equals("api.ipify.org") && request.path.equals("/")) {
            return Reply.text(200, ip);
        }
        if (request.host.equals("ip-api.com") && request.path.equals("/json/")) {
            JSONObject out = new JSONObject().put("countryCode", Data.root().getJSONObject("geo").optString(ip, "")).put("query", ip);
            JSONObject all = new JSONObject(out.toString());
            // only the asked fields, as ip-api does
            if (!request.param("fields").isEmpty()) {
                out = new JSONObject();
                for (String field : request.param("fields").split(",")) {
                    out.put(field, all.opt(field));
                }
            }
            return Reply.json(out);
        }
        return Reply.notFound();
    }
}
