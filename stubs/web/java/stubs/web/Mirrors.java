/*
 * Stand-in for the mirror lists the app reads (stand-in web servers, see StandIns): rzk.link's
 * redirect, the mirror.txt on raw.githubusercontent.com, vsr01's ext0.txt and config.example's
 * domain and mirror lists; AppRun's Filmix mirror list and remote config (the data set's
 * app_config) on raw.githubusercontent.com. The real config.example and AppRun's files answer ciphertext that CppUtil.decrypt opens;
 * its stand-in decodes nothing, so the lists are served plain.
 */
package stubs.web;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

class Mirrors extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        switch (request.host + request.path) {
            case "rzk.link/":
                return Reply.redirect(302, (String) Data.mirrors("rezka_redirect"));
            case "raw.githubusercontent.com/example-user/hdrezka-fetcher/main/mirror.txt":
                return Reply.text(200, (String) Data.mirrors("rezka_mirror_txt"));
            case "vsr01.zonasearch.com/static/ext0.txt":
                String lists = new JSONObject().put("2", Data.mirrors("rezka")).put("3", Data.mirrors("filmix")).toString();
                return Reply.text(200, Base64.getEncoder().encodeToString(lists.getBytes(StandardCharsets.UTF_8)));
            case "config.example/api/domains":
                return Reply.text(200, Data.mirrors("domains").toString());
            case "raw.githubusercontent.com/sample-owner/temp/refs/heads/main/api/OdmdEepTY5":
                // AppRun's Filmix API mirrors: the list's full addresses, in its order
                JSONArray all = (JSONArray) Data.mirrors("filmix");
                JSONArray fx = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (all.getString(i).startsWith("http")) {
                        fx.put(all.getString(i));
                    }
                }
                return Reply.text(200, new JSONObject().put("fx", fx).toString());
            case "raw.githubusercontent.com/sample-owner/temp/main/api/fGrfleDmwo":
                return Reply.text(200, Data.root().getJSONObject("app_config").toString());
            case "config.example/api/mirrors":
                return Reply.text(200, new JSONObject().put("fx", Data.mirrors("filmix")).toString());
            default:
                return Reply.notFound();
        }
    }
}
