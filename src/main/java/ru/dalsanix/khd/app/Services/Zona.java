package ru.dalsanix.khd.app.Services;

import android.net.Uri;

import com.pellato.global.services.SourcePlayer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.internal.ZonaDomainPrefs;
import ru.dalsanix.khd.apq.R;

/**
 * The Zona player. From VideoSources ("live"): "u" is the title's name_id on the Zona site (ZonaDomainPrefs),
 * "type" whether it is a serial. From new_profile: "u" is the title and "y" its year; the site's
 * suggestions (the ones VideoSources' Zona search reads) give the name_id of that year.
 */
public class Zona extends SourcePlayer {
    public Zona() {
        super(R.layout.activity_zona, R.string.video_from_zona, "zona");
    }

    @Override
    protected void open(String u) {
        if (getIntent().getBooleanExtra("live", false)) {
            load(u, getIntent().getBooleanExtra("type", false));
            return;
        }
        title = u;
        final String year = String.valueOf(getIntent().getStringExtra("y"));
        fetch(request(ZonaDomainPrefs.get(this) + "/ajax/suggest/" + Uri.encode(u))
                .addHeader("accept", "application/json, text/javascript, */*; q=0.01")
                .addHeader("x-requested-with", "XMLHttpRequest").build(), text -> {
            JSONArray items = new JSONObject(text).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.getString("year").contains(year)) {
                    load(item.getString("name_id"), item.getBoolean("serial"));
                    return;
                }
            }
            notFound(R.string.mw_profile_not_found);
        });
    }

    private void load(String nameId, boolean serial) {
        setKey(nameId);
        page(ZonaDomainPrefs.get(this) + (serial ? "/tvseries/" : "/movies/") + nameId);
    }
}
