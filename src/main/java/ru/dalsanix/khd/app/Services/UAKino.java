package ru.dalsanix.khd.app.Services;

import android.content.Intent;
import android.net.Uri;

import com.pellato.global.services.SourcePlayer;

import app.ads.internal.RegexHelpers;
import ru.dalsanix.khd.apq.R;

/**
 * The UAKino player. From new_profile "q" is "title (year)": the site's search gives the title's
 * player page. From VideoSources' "yadoma" hit "json" is the playlist itself.
 */
public class UAKino extends SourcePlayer {
    public UAKino() {
        super(R.layout.activity_uakino, R.string.video_from_uakino, "uak");
    }

    @Override
    protected boolean start(Intent intent) throws Exception {
        String json = intent.getStringExtra("json");
        String q = intent.getStringExtra("q");
        if (json != null && json.length() > 0) {
            setKey(Integer.toHexString(json.hashCode()));
            show(json);
            return true;
        }
        if (q == null || q.length() == 0) {
            return false;
        }
        title = q;
        fetch(request("https://uakino.example/index.php?do=search&subaction=search&story=" + Uri.encode(q)).build(), html -> {
            String link = RegexHelpers.firstGroup(html, "<div class=\"movie-item\">\\s*<a href=\"([^\"]+)\"");
            if (link.length() == 0) {
                notFound(R.string.mw_profile_not_found);
            } else {
                open(link);
            }
        });
        return true;
    }
}
