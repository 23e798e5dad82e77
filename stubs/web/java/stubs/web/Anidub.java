/*
 * Stand-in for AniDub's mobile API (isekai.anidub.fun) and Sibnet's video pages (stand-in web
 * servers, see StandIns): the search lists each season of the data set's anime titles with its
 * Sibnet players in "xfields"; a Sibnet page names its video file, and the file redirects (with no
 * scheme, as Sibnet does) to the stand-in stream.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Anidub extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        // Only the search call is served on the AniDub host; a request to any other host is
        // handled below as a Sibnet page or file.
        if (request.host.equals("isekai.anidub.fun")) {
            if (!request.path.equals("/mobile-api.php") || !request.param("name").equals("search")) {
                return Reply.notFound();
            }
            JSONArray found = new JSONArray();
            for (JSONObject title : Data.search(request.param("filter"))) {
                // Search hits that are films or not anime are skipped, so the list holds anime
                // serials only.
                if (!title.optBoolean("anime") || !Data.serial(title)) {
                    continue;
                }
                for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
                    JSONObject season = title.getJSONArray("seasons").getJSONObject(i);
                    JSONArray episodes = season.getJSONArray("episodes");
                    // For season 2 with 3 episodes the fields begin "addseason|2||addepisode|3|",
                    // and each episode then adds "|playerK|", its Sibnet URL and a closing bar.
                    StringBuilder fields = new StringBuilder("addseason|" + season.getInt("n") + "||addepisode|" + episodes.length() + "|");
                    for (int e = 0; e < episodes.length(); e++) {
                        fields.append(String.format(Locale.ROOT, "|player%d|https://video.sibnet.ru/shell.php?videoid=%d|", e + 1,
                                videoId(title, season.getInt("n"), episodes.getJSONObject(e).getInt("n"))));
                    }
                    // Each season is its own hit under the title's one AniDub id, told apart only
                    // by the season number in its title.
                    found.put(new JSONObject().put("id", Data.siteId(title, "anidub")).put("title",
                            String.format(Locale.ROOT, "%s / %s [%d сезон]", title.getString("title"), title.getString("original"), season.getInt("n")))
                            .put("xfields", fields.toString()));
                }
            }
            return Reply.json(found);
        }
        // video.sibnet.ru: /shell.php?videoid=N names /v/{hash}/N.mp4, which redirects to the stream
        String id = request.path.equals("/shell.php") ? request.param("videoid") : request.path.replaceFirst("^/v/[0-9a-f]+/(\\d+)\\.mp4$", "$1");
        // The id must be 5 to 12 digits, else it becomes 0; it unpacks as videoId packs it:
        // 1230205 gives site id 123, season 2, episode 5.
        long n = id.matches("\\d{5,12}") ? Long.parseLong(id) : 0;
        JSONObject title = Data.bySiteId("anidub", String.valueOf(n / 10000));
        JSONObject season = title == null || !Data.serial(title) ? null : Tmdb.numbered(title.getJSONArray("seasons"), String.valueOf(n / 100 % 100));
        // An unknown title, a film, or a season or episode missing from the data set gives 404 for
        // both the page and the file.
        if (season == null || Tmdb.numbered(season.getJSONArray("episodes"), String.valueOf(n % 100)) == null) {
            return Reply.notFound();
        }
        if (request.path.equals("/shell.php")) {
            // The file path's hex part is a hash of the id, but the file request only checks that
            // it is hex digits.
            return Reply.html("<html><body><video id=\"video\"></video><script>player.src([{src: \"/v/" + Integer.toHexString(id.hashCode())
                    + "/" + id + ".mp4\", type: \"video/mp4\"}]);</script></body></html>");
        }
        JSONArray qualities = title.getJSONArray("qualities");
        String stream = Data.stream(title, (int) (n / 100 % 100), (int) (n % 100), qualities.getInt(qualities.length() - 1));
        // The redirect goes to the stream of the last height in qualities; cutting "https:" leaves
        // a URL starting with //, which holds only if Data.stream gives an https URL.
        return Reply.redirect(302, stream.substring("https:".length()));
    }

    /**
     * Site id times 10000, plus season times 100, plus episode, so season and episode each take
     * two decimal digits.
     */
    static long videoId(JSONObject title, int season, int episode) throws Exception {
        return Long.parseLong(Data.siteId(title, "anidub")) * 10000 + season * 100 + episode;
    }
}
