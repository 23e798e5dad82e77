package ru.dalsanix.khd.app.Extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** VideoLauncher: how the player screens hand a stream to an external player and resume it. */
@RunWith(RobolectricTestRunner.class)
public class VideoLauncherTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent play(String url, String title, String key) {
        VideoLauncher.play(activity, url, title, null, key, null, null, null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoLauncher.REQUEST_CODE, started.requestCode);
        return started.intent;
    }

    private static Intent playerResult(int position, int duration) {
        return new Intent().putExtra("position", position).putExtra("duration", duration);
    }

    /** The stream goes to an external player as a video VIEW intent with its title. */
    @Test
    public void startsExternalPlayerWithUrlAndTitle() {
        Intent intent = play("https://cdn.example/45.mp4", "Lost S1E2", "lost_1_2");

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://cdn.example/45.mp4"), intent.getData());
        assertEquals("video/*", intent.getType());
        assertEquals("Lost S1E2", intent.getStringExtra("title"));
        assertFalse(intent.hasExtra("position"));
    }

    /** A source given as JSON plays its url with its referer and user agent as request headers. */
    @Test
    public void sendsHeadersOfJsonSource() {
        Intent intent = play("{\"url\":\"https://cdn.example/45.m3u8\",\"referer\":\"https://site.example/\",\"ua\":\"Agent/1\"}",
                "Lost", "lost");

        assertEquals(Uri.parse("https://cdn.example/45.m3u8"), intent.getData());
        assertArrayEquals(new String[]{"Referer", "https://site.example/", "User-Agent", "Agent/1"},
                intent.getStringArrayExtra("headers"));
    }

    /** The position the player reports is where the next play of the same key starts. */
    @Test
    public void resumesFromReportedPosition() {
        play("https://cdn.example/45.mp4", "Lost", "lost_1_2");
        VideoLauncher.handleResult(VideoLauncher.REQUEST_CODE, Activity.RESULT_OK, playerResult(120000, 2400000), "lost_1_2");

        assertEquals(120000, play("https://cdn.example/45.mp4", "Lost", "lost_1_2").getIntExtra("position", 0));
        assertFalse(play("https://cdn.example/46.mp4", "Lost", "lost_1_3").hasExtra("position"));
    }

    /** A video the player finished starts from the beginning next time. */
    @Test
    public void finishedVideoForgetsPosition() {
        play("https://cdn.example/45.mp4", "Lost", "lost_1_2");
        VideoLauncher.handleResult(VideoLauncher.REQUEST_CODE, Activity.RESULT_OK, playerResult(120000, 2400000), "lost_1_2");
        VideoLauncher.handleResult(VideoLauncher.REQUEST_CODE, Activity.RESULT_OK,
                playerResult(2400000, 2400000).putExtra("end_by", "playback_completion"), "lost_1_2");

        assertFalse(play("https://cdn.example/45.mp4", "Lost", "lost_1_2").hasExtra("position"));
    }
}
