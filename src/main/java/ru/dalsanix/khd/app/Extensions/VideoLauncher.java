package ru.dalsanix.khd.app.Extensions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Hands a stream to an external video player (ACTION_VIEW, video/*) started for result, with the
 * title, an optional playlist of uris/titles, subtitles and request headers as the extras the
 * common players (MX Player, VLC and others reading the same keys) understand. The player's result
 * gives the position reached; it is kept per storage key and handed back as the start position the
 * next time the same key is played. A stream watched to its end forgets its position.
 * The screens call the play and result methods under several names; each name is an alias.
 */
public class VideoLauncher {

    /** Request code of the player activity; results with other codes are not the player's. */
    public static final int REQUEST_CODE = 7301;

    private static final String PREFS = "video_launcher_positions";

    /** Application context kept by play(), as the result handlers get none. */
    private static Context appContext;

    /** Storage key of the stream last handed to the player: its result is about that stream. */
    private static String playedKey;

    public static void launch(Activity activity, String url, String title, Uri[] playlist, String key, String[] titles, Uri[] subtitles, String[] subtitleNames) {
        play(activity, url, title, playlist, key, titles, subtitles, subtitleNames);
    }

    /**
     * Starts the player for url. url may also be a JSON object {url, referer, service, ua}; its
     * referer and user agent then go to the player as request headers.
     */
    public static void play(Activity activity, String url, String title, Uri[] playlist, String key, String[] titles, Uri[] subtitles, String[] subtitleNames) {
        String streamUrl = url;
        ArrayList<String> headers = new ArrayList<>();
        if (url != null && url.trim().startsWith("{")) {
            try {
                JSONObject source = new JSONObject(url);
                streamUrl = source.getString("url");
                if (source.optString("referer", "").length() > 0) {
                    headers.add("Referer");
                    headers.add(source.getString("referer"));
                }
                if (source.optString("ua", "").length() > 0) {
                    headers.add("User-Agent");
                    headers.add(source.getString("ua"));
                }
            } catch (Exception e) {
                streamUrl = url;
            }
        }
        if (streamUrl == null || streamUrl.length() == 0) {
            Toast.makeText(activity, "Нет ссылки на видео", Toast.LENGTH_SHORT).show();
            return;
        }
        appContext = activity.getApplicationContext();
        playedKey = key;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(streamUrl), "video/*");
        intent.putExtra("title", title);
        intent.putExtra("return_result", true);
        if (playlist != null && playlist.length > 0) {
            intent.putExtra("video_list", (Parcelable[]) playlist);
            if (titles != null) {
                intent.putExtra("video_list.name", titles);
            }
        }
        if (subtitles != null && subtitles.length > 0) {
            intent.putExtra("subs", (Parcelable[]) subtitles);
            intent.putExtra("subs.enable", new Parcelable[]{subtitles[0]});
            if (subtitleNames != null) {
                intent.putExtra("subs.name", subtitleNames);
            }
        }
        if (headers.size() > 0) {
            intent.putExtra("headers", headers.toArray(new String[headers.size()]));
        }
        int position = savedPosition(activity, key);
        if (position > 0) {
            intent.putExtra("position", position);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Не найден видеоплеер", Toast.LENGTH_LONG).show();
        }
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, String key) {
        handleResult(requestCode, resultCode, data, key);
    }

    public static void onPlayerResult(int requestCode, int resultCode, Intent data, String key) {
        handleResult(requestCode, resultCode, data, key);
    }

    /**
     * Records where playback of key stopped: MX Player reports "position" and "end_by", VLC
     * "extra_position". Playback that ran to its end clears the saved position.
     */
    public static void handleResult(int requestCode, int resultCode, Intent data, String key) {
        // Screens pass their title's key here while they played an episode's own key: the
        // position belongs to the stream that was played.
        if (isKey(playedKey)) {
            key = playedKey;
        }
        if (requestCode != REQUEST_CODE || data == null || !isKey(key)) {
            return;
        }
        SharedPreferences prefs = prefs(null);
        if (prefs == null) {
            return;
        }
        if ("playback_completion".equals(data.getStringExtra("end_by"))) {
            prefs.edit().remove(key).apply();
            return;
        }
        long position = -1;
        if (data.hasExtra("position")) {
            position = data.getIntExtra("position", -1);
        } else if (data.hasExtra("extra_position")) {
            position = data.getLongExtra("extra_position", -1);
        } else {
            // This player reports no position: keep what was saved.
            return;
        }
        long duration = -1;
        if (data.hasExtra("duration")) {
            duration = data.getIntExtra("duration", -1);
        } else if (data.hasExtra("extra_duration")) {
            duration = data.getLongExtra("extra_duration", -1);
        }
        if (position <= 0 || (duration > 0 && position >= duration)) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putInt(key, (int) Math.min(position, Integer.MAX_VALUE)).apply();
        }
    }

    /** Callers with nothing to remember pass null or "0" as the key. */
    private static boolean isKey(String key) {
        return key != null && key.length() > 0 && !key.equals("0");
    }

    private static int savedPosition(Context context, String key) {
        if (!isKey(key)) {
            return 0;
        }
        SharedPreferences prefs = prefs(context);
        return prefs == null ? 0 : prefs.getInt(key, 0);
    }

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : appContext;
        return ctx == null ? null : ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
