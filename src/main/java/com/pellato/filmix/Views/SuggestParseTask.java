/*
 * Turns one suggestion response into rows for the searcher's suggestion list, running on the UI
 * thread. It stores the cookie value found in the headers, reads the body, and stops if the
 * searcher's suggestGeneration has moved past the generation of this task's SuggestCallback. Kept
 * entries fill sIds and sTitles in row order and become JSON rows holding a title line, a poster
 * and an actor list, which showSuggestions passes to its adapter together with the typed text.
 */
package com.pellato.filmix.Views;

import android.view.View;

import com.pellato.global.frameworks.App;

import java.util.ArrayList;

import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.Blacklist;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RgsPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

class SuggestParseTask implements Runnable {

    final SuggestCallback callback;
    final Response httpResponse;

    SuggestParseTask(final SuggestCallback s, final Response r) {
        this.callback = s;
        this.httpResponse = r;
    }
    @Override
    public void run() {
        try {
            // The headers are matched for the FILMIXNET value and the cookie is stored before the
            // generation check, so an answer that is later dropped still updates
            // FilmixCookiePrefs.
            String mirror = RegexHelpers.firstGroup(httpResponse.headers().toString(), "FILMIXNET(.*?);");
            String csrf = String.format("FILMIXNET%s;", mirror);
            FilmixCookiePrefs.set(App.getAppContext(), csrf);
            // Reading the body before the generation check consumes the response even when the
            // answer is then dropped.
            String json = httpResponse.body().string();
            // A later request or a search has started since this one was sent.
            if (callback.generation != callback.searcher.suggestGeneration) return;
            JSONArray ja = new JSONArray(json);
            ArrayList<String> fixed = new ArrayList<>();
            // Both lists are replaced before parsing. A missing field throws, which drops the
            // whole update, hides the spinner and hides the rows so none outlive these lists.
            callback.searcher.sIds = new ArrayList<>();
            callback.searcher.sTitles = new ArrayList<>();

            for(int i = 0; ja.length() > i; i++) {
                JSONObject c = ja.getJSONObject(i);

                // The same filters as in search results: the "f_<id>" check first, then all titles
                // when AdsHelper.b and RgsPrefs.get both hold, otherwise only those for which BlockedTitlesPrefs.isBlocked is false.
                if(!Blacklist.contains(String.format("f_%s", c.getString("id")))) {
                    String title = c.getString("title");
                    if(AdsHelper.b(App.getAppContext()) & RgsPrefs.get(App.getAppContext())) {
                        String id = c.getString("id");
                        callback.searcher.sIds.add(id);
                        callback.searcher.sTitles.add(title);

                        JSONArray actors = c.getJSONArray("actors");
                        // The JSON text of the actor array is flattened: ["A","B"] loses its
                        // brackets and quotes to give A,B, and each comma then gains a space,
                        // giving "A, B".
                        String act = actors.toString().replace("[", "");
                        act = act.replace("]", "");
                        act = act.replace("\"", "");
                        act = act.replace(",", ", ");
                        String img = c.getString("poster");
                        String year = c.getString("year");
                        String title_origin = c.getString("original_title");


                        JSONObject p = new JSONObject();
                        // The row title is "Title / Original / 2010" when original_title is
                        // non-empty, otherwise "Title / 2010".
                        if(title_origin.length() > 0) {
                            p.put("title", String.format("%s / %s / %s", title, title_origin, year));
                        } else {
                            p.put("title", String.format("%s / %s", title, year));
                        }
                        p.put("img", img);
                        p.put("cat", act);
                        fixed.add(p.toString());
                        // Keeping the entry at index 5 ends the loop by setting i to the length.
                        // The check sits only inside the kept branches, so a filtered entry at
                        // index 5 does not stop the loop.
                        if(i == 5) {
                            i = ja.length();
                        }
                    } else if(!BlockedTitlesPrefs.isBlocked(title)) {
                        String id = c.getString("id");
                        callback.searcher.sIds.add(id);
                        callback.searcher.sTitles.add(title);

                        JSONArray actors = c.getJSONArray("actors");
                        String act = actors.toString().replace("[", "");
                        act = act.replace("]", "");
                        act = act.replace("\"", "");
                        act = act.replace(",", ", ");
                        String img = c.getString("poster");
                        String year = c.getString("year");
                        String title_origin = c.getString("original_title");


                        JSONObject p = new JSONObject();
                        if(title_origin.length() > 0) {
                            p.put("title", String.format("%s / %s / %s", title, title_origin, year));
                        } else {
                            p.put("title", String.format("%s / %s", title, year));
                        }
                        p.put("img", img);
                        p.put("cat", act);
                        fixed.add(p.toString());
                        // Same stop at index 5 as in the branch above.
                        if(i == 5) {
                            i = ja.length();
                        }
                    }
                }
            }
            String[] strings = new String[fixed.size()];
            String[] fixedStrings = fixed.toArray(strings);
            // callback.query is the text this request was made for, passed to the adapter together
            // with the rows; the spinner is hidden only after the list is filled.
            callback.searcher.showSuggestions(callback.query, fixedStrings);
            callback.searcher.pr.setVisibility(View.GONE);
        }catch (Exception e) {
            callback.searcher.sList.setVisibility(View.GONE);
            callback.searcher.pr.setVisibility(View.GONE);
        }
    }
}
