/*
 * Turns a successful suggestion reply into rows on the UI thread. Unless a newer request or search
 * has raised suggestGeneration, it replaces Search.suggestionItems with the parsed items, writes
 * each as a JSON string with "title", "img" and "cat" keys, and passes the array and typed text to
 * showSuggestions.
 */
package org.pellato.api.views;

import java.util.ArrayList;

import app.ads.internal.CatalogueParser;
import okhttp3.Response;

import org.json.JSONObject;

class SuggestionParser implements Runnable {
    final Response response;
    final SuggestionCallback callback;

    SuggestionParser(SuggestionCallback callback, Response respose) {
        this.callback = callback;
        response = respose;
    }

    @Override
    public void run() {
        // An answer overtaken by a later request or a search is dropped.
        if (callback.generation != callback.search.suggestGeneration) {
            response.close();
            return;
        }
        try {
            // string() reads the whole body and closes it, so no separate close is needed on this
            // path.
            String json = response.body().string();
            (callback.search).suggestionItems = CatalogueParser.parse(json);
            // With nothing parsed no rows are shown, so the list fetchSuggestions hid stays hidden
            // and clicks find suggestionItems empty.
            if ((callback.search).suggestionItems.size() > 0) {
                ArrayList<String> items = new ArrayList<>();
                for (int i = 0; i < (callback.search).suggestionItems.size(); i++) {
                    String title = ((callback.search).suggestionItems.get(i)).p();
                    String cat = ((callback.search).suggestionItems.get(i)).a();
                    String imgUrl = ((callback.search).suggestionItems.get(i)).b();
                    String year = Integer.toString(((callback.search).suggestionItems.get(i)).u());
                    String engName = ((callback.search).suggestionItems.get(i)).q();

                    JSONObject suggestion = new JSONObject();
                    // A non-empty engName gives titles shaped "A / B / N", an empty one "A / N".
                    if (engName.length() > 0) {
                        suggestion.put("title", title + " / " +  engName + " / " + year);
                    } else {
                        suggestion.put("title", title + " / " + year);
                    }
                    suggestion.put("img", imgUrl);
                    suggestion.put("cat", cat);
                    items.add(suggestion.toString());
                }

                String[] content = new String[]{};
                content = items.toArray(content);
                callback.search.showSuggestions(callback.query, content);
            }
        } catch (Exception e) {
        }

    }
}
