package app.ads.internal;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a catalogue API reply, a JSON array of movie objects, into CatalogueMovie models in reply order.
 * A reply that is not such an array gives an empty list; an entry that is not an object is
 * skipped.
 */
public class CatalogueParser {
    public static List<CatalogueMovie> parse(String json) {
        List<CatalogueMovie> movies = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i) != null) {
                    movies.add(new CatalogueMovie(array.getJSONObject(i)));
                }
            }
        } catch (Exception ignored) {
            // not a JSON array: no movies
        }
        return movies;
    }
}
