/*
 * Builds the torrent search settings screen and writes each choice straight to its preference.
 * onCreate adds one switch per TRACKERS entry, bound to the "Global" preferences, then showValues
 * fills the sort, count and login labels. Every handler that changes one of those three values
 * calls showValues again, so the labels follow the stored state. The filter dialog edits the skip
 * pattern, size limits and seeded-only flag, and saves them only from its positive button.
 * rutrackerLogin is static and takes any Activity plus a done callback, so it does not depend on
 * this screen's state.
 */
package ru.veldetra.lib.torrents.gui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.RutrackerCookiePrefs;
import app.ads.internal.RutrackerDomainPrefs;
import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.RutrackerUserNamePrefs;
import app.ads.internal.SortingPreferences;
import app.ads.internal.TorrentMaxSizePrefs;
import app.ads.internal.TorrentMinSizePrefs;
import app.ads.internal.TorrentOnlySeededPrefs;
import app.ads.internal.TorrentSkipPatternPrefs;
import app.ads.internal.TorrentsCountPrefs;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.apq.R;

/**
 * Settings of the torrent searches (TorrentsApi, Search, Torrents): a switch per tracker (the
 * "Global" preferences that TrackerSwitches reads), TorrentsApi's sort order (SortingPreferences) and filters (TorrentSkipPatternPrefs, TorrentMinSizePrefs, TorrentMaxSizePrefs,
 * TorrentOnlySeededPrefs), Search's row count (TorrentsCountPrefs) and the Rutracker login (RutrackerLoggedPrefs, RutrackerCookiePrefs, RutrackerUserNamePrefs). Extra "theme": true
 * gives the dark theme.
 */
public class Settings extends AppCompatActivity {
    // TrackerSwitches' preference of each tracker and its name on the switch
    private static final String[][] TRACKERS = {
            {"torrents_filmix", "Filmix"}, {"torrents_rutracker", "RuTracker"},
            {"torrents_rutracker_parser", "RuTracker (TParser)"}, {"torrents_yts", "YTS"},
            {"torrents_fasttorrent", "Fast-Torrent"}, {"torrents_megapeer", "Megapeer"},
            {"torrents_nnmclub_direct", "NNM-Club (Searchtor)"}, {"torrents_nnmclub", "NNM-Club"},
            {"torrents_piratebit", "PirateBit"}, {"torrents_rarbg", "RARBG"}, {"torrents_rutor", "Rutor"},
            {"torrents_kinozal", "Kinozal"}, {"torrents_1337x", "1337x"}, {"torrents_underverse", "Underverse"},
            {"torrents_jackett", "Jackett"}, {"torrents_toloka", "Toloka"}, {"torrents_yohoho", "Yohoho"},
            {"torrents_tracker_o", "Rutor (O)"}};
    // SortingPreferences's values, in the order of R.array.torrent_sorting
    private static final String[] SORTS = {"seeds", "leechs", "size", "name", "date", "service"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "theme" extra or a saved Dark theme is checked first, so the extra forces the dark
        // style even when White is saved.
        if (getIntent().getBooleanExtra("theme", false) || AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torrents_settings);
        setTitle(R.string.settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout list = findViewById(R.id.torrents_settings_trackers);
        for (final String[] tracker : TRACKERS) {
            final SwitchCompat toggle = new SwitchCompat(this);
            toggle.setText(tracker[1]);
            toggle.setPadding(0, 16, 0, 16);
            // An absent preference reads as true, so a tracker counts as enabled until its switch
            // is turned off.
            toggle.setChecked(getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean(tracker[0], true));
            toggle.setOnCheckedChangeListener((button, checked) ->
                    getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putBoolean(tracker[0], checked).commit());
            list.addView(toggle);
        }
        showValues();
    }

    private void showValues() {
        String[] sorts = getResources().getStringArray(R.array.torrent_sorting);
        // Reverse lookup of the stored sort value in SORTS: index 2 ("size") shows the third
        // torrent_sorting entry, and a value not in SORTS (-1) is shown as stored.
        int sort = java.util.Arrays.asList(SORTS).indexOf(SortingPreferences.get(this));
        ((TextView) findViewById(R.id.torrents_settings_sort)).setText(
                getString(R.string.torrents_sorting, sort < 0 ? SortingPreferences.get(this) : sorts[sort]));
        ((TextView) findViewById(R.id.torrents_settings_count)).setText(getString(R.string.torrents_count, TorrentsCountPrefs.get(this)));
        ((TextView) findViewById(R.id.torrents_settings_rutracker)).setText(RutrackerLoggedPrefs.get(this)
                ? getString(R.string.torrents_rutracker_logout, RutrackerUserNamePrefs.get(this)) : getString(R.string.torrents_rutracker_login));
    }

    public void on_sort_clicked(View view) {
        new MaterialDialog.Builder(this).title(R.string.torrents_sorting_title).items(R.array.torrent_sorting)
                .itemsCallback((dialog, v, which, text) -> {
                    // which is the tapped position in torrent_sorting, and maps to the right SORTS
                    // value only while both keep the same order and length.
                    SortingPreferences.set(this, SORTS[which]);
                    showValues();
                }).show();
    }

    public void on_count_clicked(View view) {
        new MaterialDialog.Builder(this).title(R.string.torrents_count_title).inputType(android.text.InputType.TYPE_CLASS_NUMBER)
                .input(null, String.valueOf(TorrentsCountPrefs.get(this)), false, (dialog, input) -> {
                    try {
                        // Input that is not an int (empty, or beyond int range even though the
                        // field takes only digits) is ignored and the old count stays; showValues
                        // still runs.
                        TorrentsCountPrefs.set(this, Integer.parseInt(input.toString()));
                    } catch (NumberFormatException ignored) {
                    }
                    showValues();
                }).show();
    }

    /** The filters of TorrentsApi, in its filter dialog's layout. */
    public void on_filter_clicked(View view) {
        // A fresh form is inflated each time and filled from the current preferences.
        final View form = getLayoutInflater().inflate(R.layout.dialog_torrent_api_filters, null);
        final EditText skip = form.findViewById(R.id.torrent_api_dialog_skip_if_contains);
        final EditText min = form.findViewById(R.id.torrent_api_dialog_skip_if_less);
        final EditText max = form.findViewById(R.id.torrent_api_dialog_skip_if_big);
        final SwitchCompat seeded = form.findViewById(R.id.torrent_api_dialog_skip_if_seedoff);
        skip.setText(TorrentSkipPatternPrefs.get(this));
        // A trailing ".0" is stripped for display: 1.0 shows as "1", while 1.5 stays "1.5".
        min.setText(Double.toString(TorrentMinSizePrefs.get(this)).replaceAll("\\.0$", ""));
        max.setText(Double.toString(TorrentMaxSizePrefs.get(this)).replaceAll("\\.0$", ""));
        seeded.setChecked(TorrentOnlySeededPrefs.get(this));
        new MaterialDialog.Builder(this).title(R.string.filter).customView(form, true)
                .positiveText(R.string.subscriptions_dialog_save_btn).negativeText(R.string.mw_cancel)
                .onPositive((dialog, which) -> {
                    // The seeded flag and the pattern are saved before any number is parsed, so
                    // they are kept even if a size fails; a valid min followed by a bad max also
                    // keeps the new min.
                    TorrentOnlySeededPrefs.set(this, seeded.isChecked());
                    TorrentSkipPatternPrefs.set(this, skip.getText().toString());
                    try {
                        // An empty field stores 0.0.
                        TorrentMinSizePrefs.set(this, min.length() > 0 ? Double.parseDouble(min.getText().toString()) : 0.0);
                        TorrentMaxSizePrefs.set(this, max.length() > 0 ? Double.parseDouble(max.getText().toString()) : 0.0);
                        Toast.makeText(this, R.string.torrent_filters_save_text, Toast.LENGTH_SHORT).show();
                    } catch (NumberFormatException e) {
                        // A size that Double.parseDouble rejects shows api_error instead of the
                        // saved toast.
                        Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }

    public void on_rutracker_clicked(View view) {
        // Logging out clears the flag and the cookie; the stored user name is left, but it is only
        // shown while logged in.
        if (RutrackerLoggedPrefs.get(this)) {
            RutrackerLoggedPrefs.set(this, false);
            RutrackerCookiePrefs.set(this, "");
            showValues();
        } else {
            // showValues is passed as done, so the label switches to logout after a successful
            // login.
            rutrackerLogin(this, this::showValues);
        }
    }

    /**
     * Asks for the Rutracker login and password and posts them to the tracker's login.php, as
     * AccountSettings does: the bb_session cookie of the answer is kept (RutrackerCookiePrefs) with the name (RutrackerUserNamePrefs)
     * and the logged flag (RutrackerLoggedPrefs); then done runs. A refused login shows rutracker_login_error.
     */
    public static void rutrackerLogin(final Activity activity, final Runnable done) {
        final View form = activity.getLayoutInflater().inflate(R.layout.dialog_login, null);
        new MaterialDialog.Builder(activity).title(R.string.authenticate_title).customView(form, true)
                .positiveText(R.string.login).negativeText(R.string.mw_cancel)
                .onPositive((dialog, which) -> {
                    // The fields are read on the UI thread when the button is pressed, before the
                    // network thread starts.
                    final String user = ((EditText) form.findViewById(R.id.d_login)).getText().toString();
                    final String password = ((EditText) form.findViewById(R.id.d_pass)).getText().toString();
                    // execute blocks, so the request runs on a new thread; Android does not allow
                    // network calls on the main thread.
                    new Thread(() -> {
                        String cookie = "";
                        try {
                            // Redirects are off so the login answer itself is returned; following
                            // them would give the headers of the page redirected to, without this
                            // answer's Set-Cookie.
                            OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build();
                            Response response = client.newCall(new Request.Builder()
                                    .url(RutrackerDomainPrefs.get(activity) + "/forum/login.php")
                                    .post(new FormBody.Builder().add("login_username", user).add("login_password", password)
                                            .add("login", "Вход").build())
                                    .build()).execute();
                            for (String set : response.headers("Set-Cookie")) {
                                if (set.startsWith("bb_session=")) {
                                    // Keeps the name=value part up to the first ';' and appends
                                    // ';', so "bb_session=abc; path=/" becomes "bb_session=abc;";
                                    // a header with no ';' is kept whole with one added. A later
                                    // bb_session header replaces an earlier one.
                                    cookie = set.substring(0, set.indexOf(';') < 0 ? set.length() : set.indexOf(';')) + ";";
                                }
                            }
                            response.close();
                        } catch (Exception ignored) {
                        }
                        // Any exception, or an answer without bb_session, leaves cookie empty,
                        // which the UI step treats as a refused login.
                        final String session = cookie;
                        activity.runOnUiThread(() -> {
                            if (session.isEmpty()) {
                                Toast.makeText(activity, R.string.rutracker_login_error, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The flag, cookie and name are stored together, only on success and
                            // on the UI thread.
                            RutrackerLoggedPrefs.set(activity, true);
                            RutrackerCookiePrefs.set(activity, session);
                            RutrackerUserNamePrefs.set(activity, user);
                            Toast.makeText(activity, R.string.auth_success, Toast.LENGTH_SHORT).show();
                            // done may be null; then only the success toast is shown.
                            if (done != null) {
                                done.run();
                            }
                        });
                    }).start();
                }).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
