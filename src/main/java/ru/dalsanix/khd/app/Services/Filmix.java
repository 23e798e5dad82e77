/*
 * Plays a title found through the site's API: start searches by title and year, takes the first
 * suggestion whose year matches, and passes that post's playlist to show. Both requests go through
 * api, which prefixes the saved domain and sends the token header.
 */
package ru.dalsanix.khd.app.Services;

import android.content.Intent;
import android.net.Uri;

import com.pellato.global.services.FilmixNonApi;
import com.pellato.global.services.SourcePlayer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.internal.FxTokenPrefs;
import app.ads.internal.PrefsUtils;
import ru.dalsanix.khd.apq.R;

/**
 * The Filmix player of new_profile ("t" title, "y" year): on the Filmix site (PrefsUtils.getFxDomain) the API's
 * search (as VideoSources' Filmix search asks it) gives the title of that year, and its post the
 * "playlist".
 */
public class Filmix extends SourcePlayer {
    public Filmix() {
        super(R.layout.activity_filmix, R.string.video_from_filmix, "fx");
    }

    @Override
    protected boolean allowed(String label) {
        return FilmixNonApi.allows(this, label);
    }

    @Override
    protected boolean start(Intent intent) {
        // Without a title there is nothing to search, so false is returned and no request is made.
        if (title == null || title.length() == 0) {
            return false;
        }
        final String year = String.valueOf(intent.getStringExtra("y"));
        // The query joins title and year; for title "Heat" and year "1995" the story is
        // "Heat%201995".
        api("/android.php?do=search&story=" + Uri.encode(title + " " + year) + "&suggests", text -> {
            JSONArray found = new JSONArray(text);
            for (int i = 0; i < found.length(); i++) {
                // Years are compared as exact strings, and the first match ends the loop; no match
                // falls through to notFound.
                if (found.getJSONObject(i).getString("year").equals(year)) {
                    setKey(found.getJSONObject(i).getString("id"));
                    api("/android.php?newsid=" + found.getJSONObject(i).getString("id"), post -> show(new JSONObject(post).get("playlist")));
                    return;
                }
            }
            notFound(R.string.mw_profile_not_found);
        });
        return true;
    }

    private void api(String path, Reader reader) {
        fetch(request(PrefsUtils.getFxDomain(this) + path).addHeader("X-FX-Token", FxTokenPrefs.get(this)).build(), reader);
    }
}
