/*
 * Stand-in for TMDB's API (stand-in web servers, see StandIns): the series search and the season and
 * episode pages, built from the series of the data set; image.tmdb.org answers a placeholder image.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Tmdb extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        // Every path on image.tmdb.org gets the same 1x1 placeholder in this stub, whatever image
        // it names, unlike TMDB, which serves that image.
        if (request.host.equals("image.tmdb.org")) {
            return Streams.poster();
        }
        // Any non-empty api_key is taken here, while TMDB answers status 7 with 401 for a key it
        // does not know as well.
        if (request.param("api_key").isEmpty()) {
            return Reply.json(new JSONObject().put("status_code", 7).put("status_message", "Invalid API key: You must be granted a valid key.")).status(401);
        }
        String[] parts = request.path.split("/");
        if (request.path.equals("/3/search/tv")) {
            JSONArray results = new JSONArray();
            String year = request.param("first_air_date_year");
            for (JSONObject title : Data.search(request.param("query"))) {
                if (Data.serial(title) && (year.isEmpty() || year.equals(String.valueOf(title.getInt("year"))))) {
                    results.put(new JSONObject().put("id", title.getInt("tmdb")).put("name", title.getString("title"))
                            .put("original_name", title.getString("original")).put("overview", title.getString("description"))
                            .put("first_air_date", title.getJSONArray("seasons").getJSONObject(0).getString("air")));
                }
            }
            // The page parameter is ignored and all results come as page 1 of 1, unlike TMDB,
            // which pages search results by 20.
            return Reply.json(new JSONObject().put("page", 1).put("results", results).put("total_results", results.length()).put("total_pages", 1));
        }
        // /3/tv/{id}/season/{n}[/episode/{e}]
        if (parts.length >= 6 && parts[2].equals("tv") && parts[4].equals("season")) {
            JSONObject title = Data.find("tmdb", parts[3]);
            JSONObject season = title == null || !Data.serial(title) ? null : numbered(title.getJSONArray("seasons"), parts[5]);
            if (season == null) {
                return notFound();
            }
            if (parts.length == 6) {
                JSONArray episodes = new JSONArray();
                for (int i = 0; i < season.getJSONArray("episodes").length(); i++) {
                    episodes.put(episode(title, season, season.getJSONArray("episodes").getJSONObject(i)));
                }
                return Reply.json(new JSONObject().put("name", String.format(Locale.ROOT, "Сезон %d", season.getInt("n")))
                        .put("season_number", season.getInt("n")).put("air_date", season.getString("air"))
                        .put("poster_path", season.getString("poster")).put("overview", season.getString("overview"))
                        .put("episodes", episodes));
            }
            JSONObject episode = parts.length == 8 && parts[6].equals("episode") ? numbered(season.getJSONArray("episodes"), parts[7]) : null;
            return episode == null ? notFound() : Reply.json(episode(title, season, episode));
        }
        return notFound();
    }

    static JSONObject episode(JSONObject title, JSONObject season, JSONObject episode) throws Exception {
        JSONArray crew = new JSONArray();
        JSONArray guests = new JSONArray();
        for (int i = 0; i < episode.getJSONArray("crew").length(); i++) {
            crew.put(episode.getJSONArray("crew").getJSONObject(i));
        }
        for (int i = 0; i < episode.getJSONArray("guests").length(); i++) {
            guests.put(episode.getJSONArray("guests").getJSONObject(i));
        }
        return new JSONObject().put("name", episode.getString("title")).put("season_number", season.getInt("n"))
                .put("episode_number", episode.getInt("n")).put("air_date", episode.getString("air"))
                .put("overview", episode.getString("overview")).put("vote_average", episode.getDouble("rating"))
                .put("vote_count", episode.getInt("votes")).put("crew", crew).put("guest_stars", guests)
                .put("still_path", String.format(Locale.ROOT, "/%d-%d-%d.jpg", title.getInt("tmdb"), season.getInt("n"), episode.getInt("n")));
    }

    static JSONObject numbered(JSONArray items, String number) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (String.valueOf(items.getJSONObject(i).getInt("n")).equals(number)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    static Reply notFound() throws Exception {
        return Reply.json(new JSONObject().put("status_code", 34).put("status_message", "The resource you requested could not be found.")).status(404);
    }
}
