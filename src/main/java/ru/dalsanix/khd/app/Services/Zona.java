package ru.dalsanix.khd.app.Services;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pellato.global.services.PlayerjsPlayer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.internal.nd3;
import ru.dalsanix.khd.apq.R;

/**
 * The Zona player. From VideoSources ("live"): "u" is the title's name_id on the Zona site (nd3),
 * "type" whether it is a serial. From new_profile: "u" is the title and "y" its year; the site's
 * suggestions (the ones VideoSources' Zona search reads) give the name_id of that year.
 */
public class Zona extends PlayerjsPlayer {
    private static final int SEARCH = 2;
    private String year;

    public Zona() {
        super(R.layout.activity_zona, R.string.video_from_zona, "zona");
    }

    @Override
    protected boolean start(Intent intent) {
        String u = intent.getStringExtra("u");
        if (u == null || u.length() == 0) {
            return false;
        }
        if (intent.getBooleanExtra("live", false)) {
            open(u, intent.getBooleanExtra("type", false));
        } else {
            title = u;
            year = String.valueOf(intent.getStringExtra("y"));
            call(request(nd3.a(this) + "/ajax/suggest/" + Uri.encode(u))
                    .addHeader("accept", "application/json, text/javascript, */*; q=0.01")
                    .addHeader("x-requested-with", "XMLHttpRequest").build(), SEARCH);
        }
        return true;
    }

    private void open(String nameId, boolean serial) {
        setKey(nameId);
        load(nd3.a(this) + (serial ? "/tvseries/" : "/movies/") + nameId, PAGE);
    }

    @Override
    protected void loaded(int step, String text) throws Exception {
        if (step != SEARCH) {
            super.loaded(step, text);
            return;
        }
        JSONArray items = new JSONObject(text).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getString("year").contains(year)) {
                open(item.getString("name_id"), item.getBoolean("serial"));
                return;
            }
        }
        Toast.makeText(this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
        finish();
    }
}
