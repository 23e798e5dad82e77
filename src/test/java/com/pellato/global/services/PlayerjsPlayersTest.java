package com.pellato.global.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.ResumeDatabase;
import ru.dalsanix.khd.app.Services.Filmix;
import ru.dalsanix.khd.app.Services.Zona;
import ru.dalsanix.khd.apq.R;

/** The Playerjs players against the stand-in sites (stubs/web Playerjs, Filmix), started with their callers' extras. */
@RunWith(RobolectricTestRunner.class)
public class PlayerjsPlayersTest {

    static Activity start(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen to hand a stream to the player (or finish); gives the stream's address. */
    static String played(Activity screen) throws Exception {
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent player = shadowOf(screen).getNextStartedActivity();
            if (player != null) {
                return player.getDataString();
            }
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Each site's screen reaches the stand-in's stream: the saved season opens by itself and the
     * saved voice is taken; the quality follows DefaultQualityPrefs ("1" the first, "2" the last).
     */
    @Test
    public void playsTheStandInStreams() throws Exception {
        DefaultQualityPrefs.set(RuntimeEnvironment.getApplication(), "2");
        ResumeDatabase.put("imov_32102", "LostFilm", "1");
        Activity serial = start(Imovies.class, "u", "https://imovies.example/embed/32102", "t", "Северный ветер", "fxid", "102");
        ListView list = serial.findViewById(R.id.player_list_view);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getCount() != 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(list.getAdapter().getItem(0).toString().contains("Полярная ночь"));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("https://video.standin.example/102/2/2/720.mp4", played(serial));

        assertEquals("https://video.standin.example/101/1080.mp4",
                played(start(Kinolive.class, "u", "https://kinolive.example/embed/93101", "t", "Тихая гавань")));
        // a guest gets neither 720p nor 1080p of Filmix
        ResumeDatabase.put("fx_97101", "Оригинал", null);
        assertEquals("https://video.standin.example/101/480.mp4", played(start(Filmix.class, "t", "Тихая гавань", "y", "2019")));

        DefaultQualityPrefs.set(RuntimeEnvironment.getApplication(), "1");
        assertEquals("https://video.standin.example/103/360.mp4", played(start(Zona.class, "u", "Последний рейс", "y", "2015", "k", "1000103")));
    }

    /** A title the site doesn't have: a missing page says the playlist failed, a search without the year says not found; both close. */
    @Test
    public void missClosesTheScreen() throws Exception {
        Activity page = start(Namba.class, "u", "https://namba.example/embed/999", "t", "Нет такого");
        assertEquals(null, played(page));
        assertEquals("Не удалось загрузить плейлист", ShadowToast.getTextOfLatestToast());

        Activity search = start(Zona.class, "u", "Тихая гавань", "y", "1990", "k", "1");
        assertEquals(null, played(search));
        assertEquals(search.getString(R.string.mw_profile_not_found), ShadowToast.getTextOfLatestToast());
    }
}
