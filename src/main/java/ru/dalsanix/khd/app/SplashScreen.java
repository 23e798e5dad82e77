package ru.dalsanix.khd.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.global.helpers.AppRun;

import java.util.Arrays;
import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.RezkaAutoUpdatePrefs;
import app.ads.internal.TvMode;
import okhttp3.internal.OnAppStartPrefs;
import okhttp3.internal.TvChannelRequests;
import okhttp3.internal.TvChannels;

import ru.dalsanix.khd.apq.R;

/**
 * The launcher, and the handler of the TV rows' links (khdchannel://ru.dalsanix.khd.app/start_app
 * with ?id=..[&catalog=kp], ?rezka_uri=.. or ?cat=news|tops|history|favs, put by TvChannels). It runs the
 * start-up work (AppRun), fills the TV channels on a TV, then opens the link's title page or list,
 * or what the start action (OnAppStartPrefs, R.array.on_start_actions) chooses: entry 0 the main screen of the
 * saved catalogue (MainCatalogPrefs), the others the local lists of new_favs; then it finishes.
 */
public class SplashScreen extends AppCompatActivity {
    // Screens referred to by name (FilmixMain and new_favs do the same)
    static final String NEW_FAVS = "net.pellato.Views.new_favs";
    static final String FX_MAIN = "com.pellato.fx.FilmixMain";
    static final String MAIN_APP = "org.pellato.api.views.MainApp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        AppRun.runStartup(this);
        if (Build.VERSION.SDK_INT >= 26 && TvMode.isTv(this)) {
            TvChannels.syncChannels(this);
            TvChannelRequests.hideUnbrowsableOnce(this);
        }
        Uri link = getIntent().getData();
        startActivity(link != null && link.isHierarchical() ? openLink(link) : openStart());
        finish();
    }

    /** The start action: entry 0 of on_start_actions is the catalogue, the next ones new_favs' lists 0, 1, 2. */
    Intent openStart() {
        List<String> actions = Arrays.asList(getResources().getStringArray(R.array.on_start_actions));
        int list = actions.indexOf(OnAppStartPrefs.get(this)) - 1;
        return list < 0 ? mainScreen() : favs(list);
    }

    Intent favs(int list) {
        int[] titles = {R.string.f_my_favs, R.string.next_films, R.string.viewed};
        return new Intent().setClassName(this, NEW_FAVS).putExtra("i", list)
                .putExtra("t", getString(titles[list])).putExtra("from", "launcher");
    }

    /** The main screen of the saved catalogue: 0 Filmix (API), 1 and 2 HDRezka, 3 Filmix (site), else the own catalogue. */
    Intent mainScreen() {
        switch (MainCatalogPrefs.get(this)) {
            case 0:
                return new Intent(this, FxApiVPrefs.get() ? com.pellato.filmix.Views.v2.FilmixMain.class : com.pellato.filmix.Views.FilmixMain.class);
            case 1:
            case 2:
                return new Intent(this, RezkaAutoUpdatePrefs.get() ? ua.valnono.RezkaUpdater.class : com.pellato.hdrezka.views.RezkaMain.class);
            case 3:
                return new Intent().setClassName(this, FX_MAIN);
            default:
                return new Intent().setClassName(this, MAIN_APP);
        }
    }

    /** A TV row's link: a title page (Kinopoisk for catalog=kp, HDRezka for rezka_uri, else the catalogue's), or a list. */
    Intent openLink(Uri link) {
        String id = link.getQueryParameter("id");
        String rezka = link.getQueryParameter("rezka_uri");
        String cat = link.getQueryParameter("cat");
        if (rezka != null) {
            return new Intent(this, com.pellato.hdrezka.views.Profile.class).putExtra("u", rezka);
        } else if (id != null && "kp".equals(link.getQueryParameter("catalog"))) {
            return new Intent(this, com.pellato.filmix.Views.Others.Kinopoisk.class).putExtra("id", id);
        } else if (id != null) {
            return new Intent(this, MainCatalogPrefs.get(this) == 3 ? com.pellato.fx.API.Profile.class
                    : com.pellato.filmix.Views.API.Profile.class).putExtra("u", id);
        } else if ("history".equals(cat)) {
            return favs(2);
        } else if ("favs".equals(cat)) {
            return favs(0);
        }
        // news and tops are pages of the catalogue's main screen (tops: those watched now, new_see)
        return mainScreen().putExtra("cat", "tops".equals(cat) ? "new_see" : cat);
    }
}
