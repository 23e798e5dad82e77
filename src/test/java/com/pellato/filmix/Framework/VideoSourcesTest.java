package com.pellato.filmix.Framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.filmix.Services.FxApi;
import com.pellato.filmix.Services.Kodik;
import com.pellato.filmix.Views.API.Profile;
import com.pellato.global.services.Animedia;
import com.pellato.global.services.Gencit;
import com.pellato.global.services.Kinotochka;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.internal.CatalogueMovie;
import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Services.Zona;

/** A title page's play: VideoSources asks the stand-in sites (stubs/web) and opens the picked site's player. */
@RunWith(RobolectricTestRunner.class)
public class VideoSourcesTest {

    @Before
    public void defaults() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    /** Waits until no search is pending and the answers without a pending mark had their time. */
    static void searchesDone() throws Exception {
        Field pending = VideoSources.class.getDeclaredField("pendingTags");
        pending.setAccessible(true);
        for (int i = 0; i < 400 && (i < 80 || !"".equals(pending.get(null))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    static List<String> services(ListView hits) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; hits.getAdapter() != null && i < hits.getAdapter().getCount(); i++) {
            String label = (String) hits.getAdapter().getItem(i);
            out.add(new JSONObject(label.substring(label.indexOf(']') + 1)).getString("service"));
        }
        return out;
    }

    /** The Filmix API's title page of this id, loaded. */
    static Profile page(String id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", id);
        Profile page = Robolectric.buildActivity(Profile.class, open).setup().get();
        for (int i = 0; i < 200 && page.getTitle().toString().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return page;
    }

    /** A film's play lists every site the stand-in has it on; a pick starts that site's player with its extras. */
    @Test
    public void playListsTheSitesAndPickOpensThePlayer() throws Exception {
        Profile page = page("97101");
        page.on_play_clicked(null);
        searchesDone();
        ListView hits = ShadowDialog.getLatestDialog().findViewById(R.id.video_sources_list);
        assertEquals(Arrays.asList("Alloha", "Vibix", "Cdnmovies", "Filmix", "FilmixEx", "Kinobase", "Kinotochka", "Kodik", "Kodik",
                "Makrohd", "Rezka", "Tortuga", "Videocdn", "Videoframe", "Zombie", "Zona"), services(hits));

        int zona = services(hits).indexOf("Zona");
        hits.performItemClick(null, zona, zona);
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(Zona.class.getName(), player.getComponent().getClassName());
        assertEquals("quiet-harbour", player.getStringExtra("u"));
        assertFalse(player.getBooleanExtra("type", true));
        assertEquals("Тихая гавань", player.getStringExtra("t"));
        assertEquals("Quiet Harbour", player.getStringExtra("o"));
        assertEquals("2019", player.getStringExtra("y"));
        assertEquals("97101", player.getStringExtra("fxid"));
    }

    /** A title no site has lists nothing; with a default source it says so and falls back to Filmix. */
    @Test
    public void titleNoSiteHas() throws Exception {
        JSONObject movie = new JSONObject().put("id", 900).put("kpid", 9000900).put("name", "Пустой берег").put("name_eng", "Empty Shore")
                .put("descr", "").put("year", 1999).put("image", "").put("director", "").put("actors", "").put("producer", "")
                .put("time", 0).put("translation", "").put("rating_kp", 0).put("rating_kp_votes", 0).put("rating_imdb", 0)
                .put("rating_imdb_votes", 0).put("date", "").put("isserial", 0).put("country", "").put("genre", "").put("page", "").put("link", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), org.pellato.api.views.Profile.class).putExtra("movie", new CatalogueMovie(movie));
        org.pellato.api.views.Profile page = Robolectric.buildActivity(org.pellato.api.views.Profile.class, open).setup().get();
        page.on_play_clicked(null);
        searchesDone();
        assertEquals(0, services((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.video_sources_list)).size());

        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putString("default_source", "Kodik").commit();
        page.on_play_clicked(null);
        searchesDone();
        assertEquals("Источник по умолчанию Kodik: фильм не найден, открываю Filmix", ShadowToast.getTextOfLatestToast());
        assertEquals(FxApi.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** With a default source the play asks that site (its dialog says which), its hit plays at once, and no other site's hit takes its place. */
    @Test
    public void defaultSourcePlaysItsHit() throws Exception {
        Profile page = page("97102");
        // the source, its player, and what the search's dialog says (Kodik's search names the site)
        Object[][] table = {{"Kinotochka", Kinotochka.class, null}, {"Gencit", Gencit.class, null}, {"Kodik", Kodik.class, "Поиск на Kodik…"}};
        for (Object[] row : table) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putString("default_source", (String) row[0]).commit();
            page.on_play_clicked(null);
            if (row[2] != null) {
                assertEquals(row[2], ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
            }
            searchesDone();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }

    /** An anime that Animedia's list names is a hit there, and the pick opens its player page. */
    @Test
    public void animeIsAnAnimediaHit() throws Exception {
        Profile page = page("97104");
        page.on_play_clicked(null);
        searchesDone();
        ListView hits = ShadowDialog.getLatestDialog().findViewById(R.id.video_sources_list);
        int animedia = services(hits).indexOf("Animedia");
        hits.performItemClick(null, animedia, animedia);
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(Animedia.class.getName(), player.getComponent().getClassName());
        assertEquals("https://online.animedia.tv/anime/hoshi-no-niwa?id=26104", player.getStringExtra("u"));
    }
}
