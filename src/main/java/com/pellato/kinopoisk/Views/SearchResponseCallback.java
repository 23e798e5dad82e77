/*
 * Handles the suggestion service's answer for one typed text on behalf of a Search activity. Each
 * instance takes a fresh value of search.suggestGeneration when it is built, and on response
 * applies itself only if it is still the newest. A current answer's searchFilms array becomes at
 * most five JSON row strings. The matching ids and nameRU titles are then written into the
 * activity's suggestionIds and resultTitles, and showSuggestions displays the rows, so row
 * positions line up with both lists.
 */
package com.pellato.kinopoisk.Views;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

class SearchResponseCallback implements Callback {
    final Search search;
    final CharSequence text;
    final int generation;

    SearchResponseCallback(Search search, CharSequence text) {
        this.search = search;
        this.text = text;
        // Pre-increment makes this request the newest. For example, the third keystroke gets 3,
        // and an answer for 2 that arrives later is dropped.
        this.generation = ++search.suggestGeneration;
    }

    @Override
    public void onResponse(Call call, final Response response) {
        search.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // an answer for an earlier keystroke is dropped
                if (generation != search.suggestGeneration) {
                    response.close();
                    return;
                }
                try {
                    search.showLoading(false);
                    // Expects a top-level object with a data object. A missing key throws and is
                    // logged below, and the previous suggestions stay as they were.
                    JSONObject suggestions = new JSONObject(response.body().string())
                            .getJSONObject("data");
                    if (suggestions.has("searchFilms")) {
                        JSONArray resultsArray = suggestions.getJSONArray("searchFilms");
                        ArrayList<String> suggestionIds = new ArrayList<>();
                        ArrayList<String> resultTitles = new ArrayList<>();
                        ArrayList<String> results = new ArrayList<>();
                        for (int i = 0; resultsArray.length() > i; i++) {
                            JSONObject current_item = resultsArray.getJSONObject(i);

                            suggestionIds.add(current_item.getString("id"));
                            resultTitles.add(current_item.getString("nameRU"));

                            JSONObject arrayItem = new JSONObject();

                            // The title joins nameRU, nameEN and year with " / ". For example, A,
                            // B and Y give "A / B / Y". The year keeps its separator even when
                            // neither name is present.
                            String title = "";
                            if (current_item.has("nameRU"))
                                title += current_item.getString("nameRU");

                            if (current_item.has("nameEN")) {
                                if (title.length() > 0)
                                    title += " / " + current_item.getString("nameEN");
                                else
                                    title += current_item.getString("nameEN");
                            }

                            if (current_item.has("year"))
                                title += " / " + current_item.getString("year");

                            arrayItem.put("title", title);
                            String temp = "";
                            if (current_item.has("rating"))
                                temp = "・KP: " + current_item.getString("rating");
                            String desc = current_item.getString("description") + temp;
                            // cat is set only when the description plus the rating text is
                            // non-empty.
                            if (desc.length() > 0)
                                arrayItem.put("cat", desc);
                            arrayItem.put("img", String.format(
                                    "https://st.kp.yandex.nes/images/film_iphone/iphone60_%s.jpg",
                                    current_item.getString("id"))
                            );

                            results.add(arrayItem.toString());
                            // Breaking at index 4 caps the rows at five, and ids and titles stay
                            // the same length as the rows.
                            if (i == 4)
                                break;
                        }
                        // The lists are assigned only after the loop finishes, so a parse error
                        // leaves the activity's previous lists in place.
                        search.suggestionIds = suggestionIds;
                        search.resultTitles = resultTitles;
                        String[] resultsArray2 = results.toArray(new String[results.size()]);
                        search.showSuggestions(text, resultsArray2);
                    }
                } catch (Exception e) {
                    Log.e("ECASASC", e.getMessage() + " / ");
                }
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        search.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failure only hides the indicator, and the list stays hidden as
                // requestSuggestions left it.
                search.showLoading(false);
            }
        });
    }
}
