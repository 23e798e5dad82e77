package com.pellato.fx;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.fx.API.Favourites;
import com.pellato.fx.API.Profile;
import com.pellato.fx.API.Searcher;

import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.Blacklist;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.DebugLog;
import app.ads.internal.FilmixSiteGridAdapter;
import app.ads.internal.FilmixSiteListAdapter;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegexHelpers;
import okhttp3.Request;

import ru.dalsanix.khd.apq.R;

/**
 * The Filmix catalogue home read from the site's pages (main catalogue 3): the API home's top bar
 * and left menu, each page from the site's loader.php (the v2 addresses mapped onto loader.php as
 * okhttp3.internal.TvChannels maps them, paged by cstart as fx.API.Favourites pages), its articles shown
 * as the site search shows them (FilmixSiteGridAdapter, FilmixSiteListAdapter) and opening fx.API.Profile. The search and, signed in,
 * the site's favourites and watch-later lists open the fx screens.
 */
public class FilmixMain extends com.pellato.filmix.Views.FilmixMain {

    /** The answer of a permission request handed on by jx1 (an ActivityResultCallback of Boolean). */
    public static void onBooleanResult(Boolean granted) {
        DebugLog.d("FilmixMain", "permission granted: " + granted);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }

    @Override
    protected Request pageRequest(String category, int page) {
        String base = PrefsUtils.getFxDomain(this);
        String url = category.equals("new_see") ? base + "/loader.php?do=top_views"
                : base + "/loader.php?orderby=date&orderdir=desc&category=" + category;
        return new Request.Builder()
                .url(url + "&cstart=" + page)
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
    }

    /** The page's articles, by the site search's rules: data-id and h2.name, less the blacklist and the title filter. */
    @Override
    protected void addRows(String body, List<String> ids, List<String> items) {
        String[] articles = body.split("<article");
        for (int i = 1; i < articles.length; i++) {
            String id = RegexHelpers.firstGroup(articles[i], "<span class=\"like\" data-id=\"(.*?)\">");
            String name = RegexHelpers.firstGroup(articles[i], "<h2 class=\"name\" itemprop=\"name\" content=\"(.*?)\">");
            if (!Blacklist.contains("f_" + id) && !BlockedTitlesPrefs.isBlocked(name)) {
                ids.add(id);
                items.add(articles[i]);
            }
        }
    }

    @Override
    protected void showRows(GridView grid, ListView list, String[] rows) {
        grid.setAdapter(new FilmixSiteGridAdapter(this, rows));
        list.setAdapter(new FilmixSiteListAdapter(this, rows));
    }

    @Override
    protected Intent profile(String id) {
        return new Intent(this, Profile.class).putExtra("u", id);
    }

    @Override
    protected Intent searcher() {
        return new Intent(this, Searcher.class);
    }

    /** Signed in, the favourites and watch-later lists are the site's (fx.API.Favourites); else as the API home. */
    @Override
    protected void openScreen(String name) {
        int list = name.equals(getString(R.string.f_my_favs)) ? 0 : name.equals(getString(R.string.next_films)) ? 1 : -1;
        if (list < 0 || !Auth.isAuthorized(this)) {
            super.openScreen(name);
            return;
        }
        startActivity(new Intent(this, Favourites.class).putExtra("t", name).putExtra("i", list).putExtra("from", "left"));
        finish();
    }
}
