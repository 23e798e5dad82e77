/*
 * Starts player activities under Robolectric with extras given as key=value text, taps rows in the
 * latest dialog or on the screen by their text, and waits for the intent the screen finally
 * starts. The static activity field ties these helpers together: run and some tests set it, and
 * tap searches its window when no showing dialog has the row. until drives the main looper's clock
 * in 100 ms steps so timers and background answers can land between checks. follow steps over an
 * intermediate IMA3 activity by running it and handing its result back, then keeps waiting.
 */
package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * The player screens, each started with the extras its caller gives, against the stand-in sites
 * (stubs/web): the user's rows and dialog picks as in the README start, and what is started at the
 * end (the external player with the stand-in stream, or the web player).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Base of every expected stream address; the table's last column is appended to it.
     */
    static final String STREAMS = "https://video.standin.example/";

    /**
     * Each pair is split at its first '=', so a value may itself hold '=' as in a query string but
     * a key may not; for example "u=a?x=1" gives key u and value a?x=1. setup() takes the activity
     * through create, start and resume before returning.
     */
    static ActivityController<? extends Activity> start(Class<? extends Activity> screen, String[] extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("ru.dalsanix.khd.app", screen.getName());
        for (String pair : extras) {
            Start.putExtra(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Because && binds tighter than ||, the dialog is searched only while it is showing, and the
     * screen's window is searched whenever that fails; activity must already be set.
     */
    static boolean tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Start.clickRow(dialog.getWindow().getDecorView(), text)
                || Start.clickRow(activity.getWindow().getDecorView(), text);
    }

    /**
     * The screen under test, shared by tap, run and the tests; each run, or start whose result is
     * stored here, replaces it.
     */
    static Activity activity;

    /**
     * A polled condition that may also act, as tap does, since until stops at the first true
     * answer.
     */
    interface Check {
        boolean done() throws Exception;
    }

    /**
     * Up to 200 rounds, each moving the looper clock 100 ms and sleeping 25 ms of real time, so a
     * check gets about 20 s of looper time before the AssertionError.
     */
    static void until(Check check) throws Exception {
        for (int i = 0; i < 200; i++) {
            // the looper's clock runs on meanwhile (VideoFrame's 15 s countdown)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (check.done()) {
                return;
            }
            // The real pause gives threads other than the main looper time to post their answers.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the next started intent; the preroll gate IMA3 answers at once, and its answer goes back. */
    static Intent follow(Activity screen) throws Exception {
        // A one-element array, because the lambda can capture only effectively final locals yet
        // must hand the intent out.
        final ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        until(() -> (next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        // An intent with no component, such as the external player's VIEW intent, or one for any
        // class other than IMA3 ends the wait.
        if (next[0].intent.getComponent() == null || !next[0].intent.getComponent().getClassName().endsWith("IMA3")) {
            return next[0].intent;
        }
        // The IMA3 activity is built with the very intent the screen sent, and whatever it sets as
        // its result goes back under the original request code; the recursion then waits for the
        // screen's following intent.
        Activity gate = Robolectric.buildActivity(com.pellato.global.widgets.IMA3.class, next[0].intent).setup().get();
        result(screen, next[0].requestCode, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
        return follow(screen);
    }

    static void result(Activity screen, int request, int code, Intent data) throws Exception {
        // onActivityResult is protected on Activity, so it is reached by reflection; invoke still
        // dispatches to the screen's own override.
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(screen, request, code, data);
    }

    static Intent run(Class<? extends Activity> screen, String extras, String... picks) throws Exception {
        // Extras are separated by ';', so no value may contain one.
        ActivityController<? extends Activity> controller = start(screen, extras.split(";"));
        activity = controller.get();
        for (String pick : picks) {
            // Picks are tapped in order, each waiting until its row exists and has been clicked.
            until(() -> tap(pick));
        }
        return follow(activity);
    }

    /** Each site's series or film, from its caller's extras to the stand-in stream the external player gets. */
    @Test
    public void playersHandTheStandInStreamToTheExternalPlayer() throws Exception {
        // Rows hold the screen class, its extras, the rows to tap joined by '|' (empty for none),
        // and the path the external player must receive after STREAMS.
        String[][] table = {
                {"com.pellato.global.services.Anidub", "u=https://isekai.anidub.fun/mobile-api.php?name=search&filter=Hoshi no Niwa;t=Звёздный сад;fxid=0", "2 - Серия", "104/1/2/1080.mp4"},
                {"com.pellato.global.services.Gencit", "u=https://gencit.info/embed/52102;t=Северный ветер;fxid=0", "2 - Сезон|1 - Серия|Оригинал", "102/2/1/720.mp4"},
                {"com.pellato.global.services.Kinotochka", "u=https://kinovibe.vip/11102-north-wind.html;t=Северный ветер", "2 сезон|Рассвет", "102/2/2/720.mp4"},
                {"com.pellato.global.services.Kinotochka", "u=https://kinovibe.vip/11103-the-last-flight.html;t=Последний рейс", "", "103/720.mp4"},
                {"com.pellato.global.services.VideoFrame", "u=https://videoframe.space/embed/48101;t=Тихая гавань", "Оригинал|1080p", "101/1080.mp4"},
                {"com.pellato.global.services.Animevost", "u={\"u\":\"38104\"};t=Звёздный сад;fxid=0", "3  - Серия|480p", "104/1/3/480.mp4?type=std"},
                {"com.pellato.global.services.Movie64FPS", "u=" + STREAMS + "103/720.mp4?id=103;t=Последний рейс;fxid=0", "", "103/720.mp4?id=103"},
                {"com.pellato.global.services.Filmozavr", "u=[{\"file\":\"[480p]" + STREAMS + "101/480.mp4,[720p]" + STREAMS + "101/720.mp4\"}];t=Тихая гавань;kpid=1000101", "720p", "101/720.mp4"},
                {"com.pellato.global.services.Onvix", "u=https://onvix.standin.example/94102/serials?token=standin;t=Северный ветер", "2 - Сезон|LostFilm|1 - Серия|720p", "102/2/1/720.mp4"},
                {"com.pellato.global.services.Kinokong", "u=https://kinokong.standin.example/64102-north-wind.html;t=Северный ветер", "2  - Сезон|2  - Серия", "102/2/2/720.mp4"},
                {"com.pellato.filmix.Services.AVideo", "kp=1000101;t=Тихая гавань", "Дубляж|1080p (Высокое)", "101/1080.mp4:hls:manifest.m3u8"},
                {"com.pellato.filmix.Services.VideoFrame", "kp=1000102;t=Северный ветер", "Оригинал|Сезон 2|Серия 2|720p", "102/2/2/720.mp4"},
                {"ru.dalsanix.khd.app.Services.VideoFrame", "kp=1000101;t=Тихая гавань", "720p (Высокое)", "101/720.mp4"},
        };
        for (String[] row : table) {
            // An empty pick column must become no taps, because "".split would give one empty pick
            // instead.
            Intent player = run(Class.forName(row[0]).asSubclass(Activity.class), row[1], row[2].isEmpty() ? new String[0] : row[2].split("\\|"));
            // The class name is the assertion message, so a failure names its row.
            assertEquals(row[0], Intent.ACTION_VIEW, player.getAction());
            assertEquals(row[0], STREAMS + row[3], player.getDataString());
        }
    }

    /** Vibix's episode and Bazon's quality open the web player, which loads the player page. */
    @Test
    public void vibixAndBazonOpenTheWebPlayer() throws Exception {
        Intent web = run(com.pellato.global.services.Vibix.class, "u=1000102;t=Северный ветер", "2 - Сезон", "1 - Серия");
        assertEquals("https://videoframe.space/embed-serials/48102?season=2&episode[]=2001&episode[]=2002&poster&design=5", web.getStringExtra("u"));
        assertEquals("tv", web.getStringExtra("c"));
        // The web player is built from the returned intent itself, so its WebView's last loaded
        // URL must be the "u" extra unchanged.
        Activity player = Robolectric.buildActivity(ua.valnono.BazonWebPlayer.class, web).setup().get();
        assertEquals(web.getStringExtra("u"), shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());

        // The search answer arrives as JSON in "u"; picking 1080p must yield the embed link as "u"
        // and the bare number as "q".
        web = run(com.pellato.global.services.Bazon.class, "u={\"results\":[{\"link\":\"https://v1.bazon.to/embed/0c4e1f6a2b9d\",\"serial\":\"0\","
                + "\"translation\":\"Дубляж\",\"studio\":null,\"max_qual\":\"1080\",\"kinopoisk_id\":\"1000101\"}]};t=Тихая гавань", "1080p");
        assertEquals("https://v1.bazon.to/embed/0c4e1f6a2b9d", web.getStringExtra("u"));
        assertEquals("1080", web.getStringExtra("q"));
    }

    /** A Vibix film with two voices: the picked voice's id goes into the player address as it is. */
    @Test
    public void vibixFilmVoicePickGivesThePlainVoiceId() throws Exception {
        Intent web = run(com.pellato.global.services.Vibix.class, "u=1000101;t=Тихая гавань", "Оригинал");
        // The picked voice appears as voiceover=2 with nothing added to the id.
        assertEquals("https://videoframe.space/embed/48101?voiceover=2&poster&design=5", web.getStringExtra("u"));
    }

    /** A Bazon series reopened after its second season was picked: all seasons load and the saved one opens again. */
    @Test
    public void bazonReopensTheSavedSecondSeason() throws Exception {
        String[] extras = {"u={\"results\":[{\"link\":\"https://v1.bazon.to/embed/0c4e1f6a2b9d\",\"serial\":\"1\",\"episodes\":{\"1\":{\"1\":\"1080\"},\"2\":{\"1\":\"1080\",\"2\":\"1080\"}},"
                + "\"translation\":\"Дубляж\",\"studio\":null,\"max_qual\":\"1080\",\"kinopoisk_id\":\"1000102\"}]}", "t=Северный ветер"};
        // The first screen is left after its season tap; the second, started with the same extras,
        // must show season 2 without any tap, which needs the pick kept between the two instances.
        activity = start(com.pellato.global.services.Bazon.class, extras).get();
        until(() -> tap("2 - Сезон"));
        activity = start(com.pellato.global.services.Bazon.class, extras).get();
        // Season 1 has one episode and season 2 has two, so a "2 - Серия" row can only come from
        // season 2.
        until(() -> Start.byText(activity.getWindow().getDecorView(), "2 - Серия") != null);
    }

    /** The player's result is kept: the episode shows its watched mark and plays on from where it stopped. */
    @Test
    public void playerResultComesBackAsWatchedMarkAndPosition() throws Exception {
        String extras = "u=https://videoframe.space/embed-serials/48102;t=Северный ветер";
        // run returns once the external player intent is started, leaving activity on this
        // VideoFrame screen.
        run(com.pellato.global.services.VideoFrame.class, extras, "Сезон 1", "Серия 3", "720p", "LostFilm");
        // A position of 61000 ms out of 2400000 ms is fed back as the player's result under
        // VideoLauncher's request code.
        result(activity, VideoLauncher.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("position", 61000).putExtra("duration", 2400000));
        activity.onBackPressed();
        until(() -> tap("Сезон 1"));
        // The watched mark is the eye string put before the episode title, so the row's text
        // changes from "Серия 3" to eye + " Серия 3".
        String eye = activity.getString(R.string.eye);
        until(() -> Start.byText(activity.getWindow().getDecorView(), eye + " Серия 3") != null);
        until(() -> tap(eye + " Серия 3"));
        until(() -> tap("720p"));
        until(() -> tap("LostFilm"));
        // The next play of that episode must carry the position reported above.
        assertEquals(61000, follow(activity).getIntExtra("position", 0));
    }

    /** With the TV's own ad screen, the player screen still closes after the ad, as it asks. */
    @Test
    public void cyberAdPathClosesTheScreen() throws Exception {
        // commit writes both flags synchronously, before the screen reads them.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putBoolean("ADS_TV_TYPE", true).putBoolean("cyber_ad", true).commit();
        run(com.pellato.global.services.Movie64FPS.class, "u=" + STREAMS + "103/720.mp4?id=103;t=Последний рейс;fxid=0");
        result(activity, VideoLauncher.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("position", 61000).putExtra("duration", 2400000));
        // The player result alone must close the screen on this path.
        assertTrue(activity.isFinishing());
    }

    /** A series no site has: Gencit's page is missing, so the screen says so and closes. */
    @Test
    public void missingTitleClosesTheScreen() throws Exception {
        // A page id that cannot be loaded; the screen must show the error toast and finish by
        // itself.
        ActivityController<? extends Activity> controller = start(com.pellato.global.services.Gencit.class, new String[]{"u=https://gencit.info/embed/1", "t=Нет"});
        until(() -> controller.get().isFinishing());
        assertEquals("Ошибка загрузки данных", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }
}
