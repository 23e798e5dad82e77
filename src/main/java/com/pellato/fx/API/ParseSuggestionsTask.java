/*
 * Runs on the UI thread with a successful suggestion response passed on by SuggestionCallback. It
 * stores the cookie text found in the headers, then drops the answer if a newer suggestion request
 * or a search has raised suggestGeneration. Otherwise it turns the JSON "posts" array into row
 * strings for Searcher.showSuggestions. While doing so it refills the Searcher's suggestionIds and
 * suggestionTitles in row order, so a tapped row position finds its id and title. Any exception
 * hides both the suggestion list and the loading bar.
 */
package com.pellato.fx.API;

import android.util.Log;
import android.view.View;

import com.pellato.global.frameworks.App;

import java.util.ArrayList;

import app.ads.internal.Blacklist;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.RegexHelpers;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class ParseSuggestionsTask implements Runnable {

    final SuggestionCallback callback;
    final Response response;

    ParseSuggestionsTask(SuggestionCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Takes the text between "FILMIXNET" and the next ';' in response.n() and passes it to
            // FilmixCookiePrefs.set with both ends restored, so "FILMIXNET=abc; path" gives "FILMIXNET=abc;".
            String token =
                    RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);");
            String jwt = String.format("FILMIXNET%s;", token);
            FilmixCookiePrefs.set(App.getAppContext(), jwt);
            // The body is read before the generation check, so a stale response is consumed and
            // released too, because OkHttp closes the body once string() returns.
            String result = response.body().string();
            // A later request or a search has started since this one was sent.
            if (callback.generation != callback.searcher.suggestGeneration) return;
            JSONObject jbody = new JSONObject(result);
            JSONArray jsonArray = jbody.getJSONArray("posts");
            ArrayList<String> list = new ArrayList<>();
            // Both lists are replaced before filtering, and each kept post is appended to them and
            // to the row list together, so index n means the same post in all three.
            callback.searcher.suggestionIds = new ArrayList<>();
            callback.searcher.suggestionTitles = new ArrayList<>();
            for (int i = 0; jsonArray.length() > i; i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                String _id1 = jo.getString("id");
                // Blacklist entries are keyed with an "f_" prefix, so id 123 is looked up as
                // "f_123".
                String _id = String.format("f_%s", _id1);
                if (!Blacklist.contains(_id)) {
                    String title = jo.getString("title");
                    if (!BlockedTitlesPrefs.isBlocked(title)) {
                        String _id2 = jo.getString("id");
                        callback.searcher.suggestionIds.add(_id2);
                        callback.searcher.suggestionTitles.add(title);
                        String cat = jo.getString("categories");
                        String img = jo.getString("poster");
                        if (img.startsWith("https://tor")) {
                            img = img.replace("https", "http");
                        }
                        String year = jo.getString("year");
                        String otitle = jo.getString("original_name");
                        JSONObject itm = new JSONObject();
                        // With title "A", original "B" and year 2010 the row title is "A / B /
                        // 2010". An empty original name gives "A / 2010".
                        String ottl = String.format("%s / %s / %s", title, otitle, year);
                        if (otitle.length() > 0) {
                            itm.put("title", ottl);
                        } else {
                            itm.put("title", String.format("%s / %s", title, year));
                        }
                        itm.put("img", img);
                        itm.put("cat", cat);
                        list.add(itm.toString());
                        // Setting i to the length ends the loop after index 5. The check sits
                        // inside both filters, so it fires only when the post at index 5 is kept;
                        // if that post is filtered out, later posts are still added.
                        if (i == 5) {
                            i = jsonArray.length();
                        }
                    }
                }
            }
            String[] results1 = list.toArray(new String[list.size()]);
            // Passes the typed text this request was made for.
            callback.searcher.showSuggestions(callback.sequence, results1);
            callback.searcher.loadingBar.setVisibility(View.GONE);
        } catch (Exception e1) {
            // Reached on a missing JSON key, malformed JSON, a missing body or a read error.
            Log.e("EXXX", e1.getMessage() + " / ");
            // The lists may be emptied already, so the rows built from the old ones are hidden.
            callback.searcher.suggestionList.setVisibility(View.GONE);
            callback.searcher.loadingBar.setVisibility(View.GONE);
        }
    }
}
