package ru.dalsanix.khd.app.Services;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pellato.global.services.PlayerjsPlayer;

import app.ads.internal.iw2;
import ru.dalsanix.khd.apq.R;

/**
 * The UAKino player. From new_profile "q" is "title (year)": the site's search gives the title's
 * player page. From VideoSources' "yadoma" hit "json" is the playlist itself.
 */
public class UAKino extends PlayerjsPlayer {
    private static final int SEARCH = 2;

    public UAKino() {
        super(R.layout.activity_uakino, R.string.video_from_uakino, "uak");
    }

    @Override
    protected boolean start(Intent intent) {
        String json = intent.getStringExtra("json");
        String q = intent.getStringExtra("q");
        try {
            if (json != null && json.length() > 0) {
                setKey(Integer.toHexString(json.hashCode()));
                show(json);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        if (q == null || q.length() == 0) {
            return false;
        }
        title = q;
        load("https://uakino.example/index.php?do=search&subaction=search&story=" + Uri.encode(q), SEARCH);
        return true;
    }

    @Override
    protected void loaded(int step, String text) throws Exception {
        if (step != SEARCH) {
            super.loaded(step, text);
            return;
        }
        String link = iw2.a(text, "<div class=\"movie-item\">\\s*<a href=\"([^\"]+)\"");
        if (link.length() == 0) {
            Toast.makeText(this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setKey(Uri.parse(link).getLastPathSegment());
        load(link, PAGE);
    }
}
