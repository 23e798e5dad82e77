/*
 * Shows one movie's profile and routes its play, download and cast actions to a video source. Each
 * action first passes a mode number to VideoSourceActionPrefs.set. Then openSelectedSource reads
 * DefaultSourcePrefs and either starts that source's activity with the movie's fields as extras
 * or, for one stored value, lets the user pick from sourceNames. The movie fields are static and
 * shared by every instance. onCreate resets the collections and reads the source URL from the
 * intent. Toggle buttons add the item to or remove it from the favourite, next-to-watch and
 * watched stores and swap their icons to match.
 */
package net.pellato.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CastPlayers;
import app.ads.internal.FavouritesDatabase;
import app.ads.internal.MoonwalkPlugin;
import app.ads.internal.NextListDatabase;
import app.ads.internal.StoredLinkDatabase;
import app.ads.internal.VideoSourceActionPrefs;
import app.ads.internal.WatchedDatabase;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.DefaultSourcePrefs;
import app.ads.internal.PlayerAppPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.OkHttpClient;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.app.Services.Filmix;
import ru.dalsanix.khd.app.Services.HDGO;
import ru.dalsanix.khd.app.Services.UAKino;
import ru.dalsanix.khd.app.Services.VideoFrame;
import ru.dalsanix.khd.app.Services.Zona;

/**
 * Movie profile.
 */
public class new_profile extends AppCompatActivity {

    /**
     * Static: one copy is shared by all new_profile instances, so a newer profile's values replace
     * an older one's while both exist. torrent_finder chooses its search type from this flag.
     */
    private static boolean isSeries;
    private static ArrayList<String> itemNames;
    /**
     * Replaced with an empty map in each onCreate. The directors and actors dialogs list only the
     * values, in HashMap iteration order, which is unspecified.
     */
    private static Map<String, String> directors;
    private static Map<String, String> actors;
    /**
     * Labels for the source picker. The inner switch in openSelectedSource compares the chosen
     * text with these exact strings, so renaming one here needs the same change there.
     */
    private static ArrayList<String> sourceNames;
    /**
     * Movie details read when launching a source (title, year, kinopoiskId, hdgoId, moonwalkId)
     * and when saving to the favourite, next and watched stores (itemId, sourceUrl, originalTitle,
     * rating, description, poster). Of these, onCreate sets only sourceUrl, from the "u" extra.
     */
    private static String itemId, hdgoId, kinopoiskId, moonwalkId, poster, year, rating,
            description, originalTitle, title, sourceUrl;
    private OkHttpClient httpClient = new OkHttpClient();
    /**
     * Set in onCreate by findViewById. The toggle handlers and the play and cast actions swap
     * these images to show the item's new state.
     */
    ImageButton favButton;
    ImageButton eyeButton;
    ImageButton checkButton;
    /**
     * Built once by prepareDownloadDialog during onCreate, so it exists before any click handler
     * or picker branch shows it.
     */
    MaterialDialog downloadDialog;

    /**
     * Builds the indeterminate download dialog without showing it and also shows the ad banner.
     * For this screen that happens during onCreate, since onStart only calls the base class.
     */
    private void prepareDownloadDialog() {
        downloadDialog = new MaterialDialog.Builder(this)
                .content(R.string.downloading)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .build();
        AdsHelper.showBanner(this);
    }

    /**
     * Relies on prepareDownloadDialog having run in onCreate; before that downloadDialog is null.
     */
    private void showDownloadDialog() {
        downloadDialog.show();
    }

    /**
     * Back menu button simulation
     * @return true
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Passes 2 to VideoSourceActionPrefs.set; the cast menu passes 1, and play and trailer pass 0. In every case VideoSourceActionPrefs.set
     * runs before the source is opened.
     */
    public void ShowDownload(View v) {
        VideoSourceActionPrefs.set(this, 2);
        openSelectedSource();
    }

    /**
     * Chooses the action by the exact text of DefaultSourcePrefs.get, read fresh on every call, so
     * a changed setting applies to the next action. A value matching no case does nothing. A null
     * value would throw, since a Java switch on a null String raises NullPointerException.
     */
    public void openSelectedSource() {
        String source = DefaultSourcePrefs.get(this);
        switch (source) {
            // This stored value asks every time: a list dialog of sourceNames opens, and the
            // chosen label is dispatched by the inner switch.
            case "\u0412\u0441\u0435\u0433\u0434\u0430 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0442\u044c":
                new MaterialDialog.Builder(this)
                        .title(R.string.change_source)
                        .items(sourceNames)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                String itemChosenText = text.toString();
                                // Cases compare the label text, so each must equal an entry of
                                // sourceNames exactly. A label without a case does nothing.
                                switch (itemChosenText) {
                                    case "VideoFrame":
                                        // Each source activity reads its own short extra keys;
                                        // here "t" carries the title and "kp" the kinopoisk id.
                                        Intent vfIntent = new Intent(new_profile.this, VideoFrame.class);
                                        vfIntent.putExtra("t", title);
                                        vfIntent.putExtra("kp", kinopoiskId);
                                        startActivity(vfIntent);
                                        break;
                                    case "HDGO":
                                        Intent iGo = new Intent(new_profile.this, HDGO.class);
                                        iGo.putExtra("t", title);
                                        iGo.putExtra("hdgo",hdgoId);
                                        startActivity(iGo);
                                        break;
                                    case "Yadoma":
                                        Intent mIntent = new Intent(new_profile.this, UAKino.class);
                                        // Title and year are joined with parentheses: title
                                        // "Solaris" and year "1972" give "Solaris (1972)". The
                                        // stored-preference branch below builds "Solaris 1972"
                                        // instead.
                                        mIntent.putExtra("q", title + " (" + year + ")");
                                        startActivity(mIntent);
                                        break;
                                    case "Zona":
                                        // Zona needs the kinopoisk id. An empty one shows the
                                        // not-found toast instead of starting the activity.
                                        if (kinopoiskId.length() > 0) {
                                            Intent zone_intent = new Intent(new_profile.this, Zona.class);
                                            zone_intent.putExtra("u", title);
                                            zone_intent.putExtra("y", year);
                                            // Zona receives the title as "u", the year as "y" and
                                            // the id as "k".
                                            zone_intent.putExtra("k", kinopoiskId);
                                            startActivity(zone_intent);
                                        } else {
                                            Toast.makeText(new_profile.this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
                                        }
                                        break;

                                    case "Filmix": {
                                        // Filmix receives only year and title, no id.
                                        Intent fileIntent = new Intent(new_profile.this, Filmix.class);
                                        fileIntent.putExtra("y", year);
                                        fileIntent.putExtra("t", title);
                                        startActivity(fileIntent);
                                        break;
                                    }
                                    case "Kinosha": {
                                        // This label only shows the download dialog; no activity
                                        // is started.
                                        showDownloadDialog();
                                        break;
                                    }
                                    case "Moonwalk":
                                        // An empty moonwalkId shows the not-found toast; MoonwalkPlugin.open is
                                        // called only when MoonwalkPlugin.isInstalled returns true.
                                        if (moonwalkId.length() > 0) {
                                            if (MoonwalkPlugin.isInstalled(new_profile.this)) {
                                                MoonwalkPlugin.open(new_profile.this, moonwalkId, title);
                                            } else {
                                                new MaterialDialog.Builder(new_profile.this)
                                                        .title(R.string.profile_plugin_not_exist)
                                                        .content(R.string.profile_mw_plguin_not_exist_message)
                                                        .positiveText(R.string.profile_yes_btn)
                                                        .negativeText(R.string.profile_no_btn)
                                                        .onAny(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                // Only the positive button acts. It opens the
                                                                // plugin's store page through the market: scheme
                                                                // and, if no activity handles that, through the web
                                                                // address. The negative button just closes the
                                                                // dialog.
                                                                if (which == DialogAction.POSITIVE) {
                                                                    try {
                                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.veldetra.lib.mw")));
                                                                    } catch (android.content.ActivityNotFoundException anfe) {
                                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.veldetra.lib.mw")));
                                                                    }
                                                                }
                                                            }
                                                        })
                                                        .show();

                                            }
                                        } else {
                                            Toast.makeText(new_profile.this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                }
                            }
                        }).show();
                break;

            case "Zona":
                // A null or empty kinopoiskId shows the not-found toast; otherwise the same three
                // extras as in the picker are sent.
                if (kinopoiskId != null && kinopoiskId.length() > 0) {
                    Intent zone_intent = new Intent(this, Zona.class);
                    zone_intent.putExtra("u", title);
                    zone_intent.putExtra("y", year);
                    zone_intent.putExtra("k", kinopoiskId);
                    startActivity(zone_intent);
                } else {
                    Toast.makeText(this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
                }
                break;
            case "Yadoma":
                Intent mIntent = new Intent(this, UAKino.class);
                // With title "Solaris" and year "1972" the query is "Solaris 1972", without
                // parentheses.
                mIntent.putExtra("q", title + " " + year);
                startActivity(mIntent);
                break;

            case "VideoFrame":
                Intent vfIntent = new Intent(this, VideoFrame.class);
                vfIntent.putExtra("t", title);
                vfIntent.putExtra("kp", kinopoiskId);
                startActivity(vfIntent);
                break;
            case "HDGo":
                // Sends the title under "t" and hdgoId under "hdgo", the same keys as the picker's
                // HDGO branch.
                Intent intent = new Intent(this, HDGO.class);
                intent.putExtra("t", title);
                intent.putExtra("hdgo",hdgoId);
                startActivity(intent);
                break;
            case "Filmix":
                Intent fileIntent = new Intent(this, Filmix.class);
                fileIntent.putExtra("y", year);
                fileIntent.putExtra("t", title);
                startActivity(fileIntent);
                break;
            // The stored text includes a suffix in parentheses, so this case must match the
            // preference value exactly rather than the shorter picker label.
            case "Kinosha (рекомендуем)": {
                showDownloadDialog();
                break;
            }
            case "Moonwalk":
                // Same checks as the picker's Moonwalk branch: a non-empty id first, then MoonwalkPlugin.isInstalled,
                // otherwise an offer to open the store page.
                if (moonwalkId != null && moonwalkId.length() > 0) {
                    if (MoonwalkPlugin.isInstalled(this)) {
                        MoonwalkPlugin.open(this, moonwalkId, title);
                    } else {
                        // Same store-page offer as in the picker branch: positive tries the
                        // market: scheme, then the web address.
                        new MaterialDialog.Builder(this)
                                .title(R.string.profile_plugin_not_exist)
                                .content(R.string.profile_mw_plguin_not_exist_message)
                                .positiveText(R.string.profile_yes_btn)
                                .negativeText(R.string.profile_no_btn)
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (which == DialogAction.POSITIVE) {
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.veldetra.lib.mw")));
                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.veldetra.lib.mw")));
                                            }
                                        }
                                    }
                                })
                                .show();

                    }
                } else {
                    Toast.makeText(this, R.string.mw_profile_not_found, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestc, int resultc, Intent intent){
        // Every result, whatever its request code, is passed to VideoLauncher.handleActivityResult
        // with the current static itemId after the base class has seen it.
        super.onActivityResult(requestc, resultc, intent);
        VideoLauncher.handleActivityResult(requestc,resultc,intent, itemId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme precedes super.onCreate and setContentView so the chosen style applies. A value
        // containing "White" wins over one also containing "Dark", and an unmatched value keeps
        // the manifest theme.
        if(AppThemePrefs.get(this).contains("White")){
            setTheme(R.style.AppTheme);
        }else if(AppThemePrefs.get(this).contains("Dark")){
            setTheme(R.style.AppDarkTheme_actionBar);
        }else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile);
        // The up arrow enabled here is handled by onSupportNavigateUp, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.new_profile_information_title));
        // The shared static collections are replaced on every creation, so entries from an earlier
        // profile do not carry over.
        itemNames = new ArrayList<>();
        directors = new HashMap<>();
        actors = new HashMap<>();
        // Picker order and exact label text; the inner switch of openSelectedSource depends on
        // these strings.
        sourceNames = new ArrayList<>(Arrays.asList("VideoFrame", "HDGO", "Yadoma", "Zona", "Filmix", "Kinosha", "Moonwalk"));
        favButton = (ImageButton) findViewById(R.id.new_fav_button);
        eyeButton = (ImageButton) findViewById(R.id.new_eye_btn);
        checkButton = (ImageButton) findViewById(R.id.new_check_btn);
        // Requires the launching intent to carry extras with a "u" string, as new_search's item
        // click supplies. The URL is then handed to StoredLinkDatabase.set.
        sourceUrl = getIntent().getExtras().getString("u");
        StoredLinkDatabase.set(sourceUrl);
        // Must run before any click so downloadDialog is ready when shown.
        prepareDownloadDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.new_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_cast_to_tv:{
                // With no cast player installed, an explanation dialog appears and the break
                // leaves the case before the watched marking below.
                if(CastPlayers.installed(this).size()<1){
                    new MaterialDialog.Builder(this)
                            .content(R.string.cast_to_tv_not_found_message_text)
                            .positiveText(R.string.ok_button)
                            .title(R.string.cast_app_not_found)
                            .show();
                    break;
                }else {
                    // When CastPlayers.isSavedPlayerInstalled is true, the source opens at once; otherwise the chosen name is
                    // passed to PlayerAppPrefs.set before VideoSourceActionPrefs.set and openSelectedSource run.
                    if (CastPlayers.isSavedPlayerInstalled(this)) {
                        VideoSourceActionPrefs.set(this,1);
                        openSelectedSource();
                    } else {
                        new MaterialDialog.Builder(this)
                                .items(CastPlayers.installed(this))
                                .title(R.string.choose_cast_player)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // The picked text is one of the names
                                        // CastPlayers.installed returned. It is stored before mode
                                        // 1 is set and the source opened, the same order as the
                                        // branch above minus the choice.
                                        String sel = text.toString();
                                        PlayerAppPrefs.set(new_profile.this, sel);
                                        VideoSourceActionPrefs.set(new_profile.this, 1);
                                        openSelectedSource();
                                    }
                                })
                                .show();
                    }
                }
                /// ADDING TO WATCHED!!
                WatchedDatabase.put(itemId,
                        sourceUrl,
                        originalTitle,
                        rating,
                        description,
                        poster,
                        "0",
                        "0",
                        "Kinosha");
                // show() returns without waiting for a choice, so once any cast player exists the
                // item is marked watched and the check icon set right away, even if the player
                // list is dismissed.
                checkButton.setImageResource(R.drawable.check_all);
                break;
            }
            case R.id.menu_comments: {
                // Starts the comments screen with the source URL under "uri", the key new_comments
                // reads.
                Intent intent = new Intent(this, new_comments.class);
                intent.putExtra("uri", sourceUrl);
                startActivity(intent);
                break;
            }
        }
        // Both handled items still pass to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        // Only the base call; this screen's banner comes from prepareDownloadDialog during
        // onCreate.
        super.onStart();
    }


    public void refresh_profile(View v) {

    }


    public void on_play_click(View v) {
        // VideoSourceActionPrefs.set gets 0 before the source opens; the item is then marked watched with the same
        // fixed "0", "0", "Kinosha" arguments used by on_check and the cast menu.
        VideoSourceActionPrefs.set(this, 0);
        // The source opens before the watched entry is written, and the watched write happens
        // whatever the selected source does.
        openSelectedSource();
        WatchedDatabase.put(itemId,
                sourceUrl,
                originalTitle,
                rating,
                description,
                poster,
                "0",
                "0",
                "Kinosha");
        checkButton.setImageResource(R.drawable.check_all);
    }

    public void on_trailer_click(View v) {
        // Shows the dialog and passes 0 to VideoSourceActionPrefs.set, but opens no source.
        downloadDialog.show();
        // The mode is set after the dialog is shown; neither step depends on the other.
        VideoSourceActionPrefs.set(this, 0);
    }

    /**
     * Toggles the item in FavouritesDatabase by itemId. If present, it is removed and the outline
     * heart shown. If absent, six fields are stored and the filled heart shown.
     */
    public void on_fav(View v){
        if(FavouritesDatabase.contains(itemId)){
            FavouritesDatabase.remove(itemId);
            favButton.setImageResource(R.drawable.a_heart_outline);
        } else {
            // Stores the same six fields as the next-to-watch list, without the three trailing
            // values the watched store takes.
            FavouritesDatabase.put(itemId, sourceUrl, originalTitle, rating, description, poster);
            favButton.setImageResource(R.drawable.a_heart);
        }
    }

    public void on_eye(View v){
        // Same toggle pattern as on_fav, but kept in NextListDatabase.
        if(NextListDatabase.contains(itemId)){
            NextListDatabase.remove(itemId);
            eyeButton.setImageResource(R.drawable.eye_outline);
        }else {
            NextListDatabase.put(
                    itemId,
                    sourceUrl,
                    originalTitle,
                    rating,
                    description,
                    poster
            );
            eyeButton.setImageResource(R.drawable.eye_light);
        }
    }

    public void on_check(View v){
        // Same toggle pattern, kept in WatchedDatabase, which also takes the three fixed trailing arguments
        // used throughout this class.
        if(WatchedDatabase.contains(itemId)){
            WatchedDatabase.remove(itemId);
            checkButton.setImageResource(R.drawable.a_check);
        }else {
            WatchedDatabase.put(itemId,
                    sourceUrl,
                    originalTitle,
                    rating,
                    description,
                    poster,
                    "0",
                    "0",
                    "Kinosha");
            checkButton.setImageResource(R.drawable.check_all);
        }
    }

    public void on_image_click(View v){
        Integer.parseInt(v.getTag().toString());
    }


    public void on_directors_view_clicked(View v){
        // Lists only the values of directors, in the map's iteration order.
        new MaterialDialog.Builder(this)
                .title(R.string.search_with_directors)
                .items(directors.values())
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                    }
                })
                .show();
    }

    public void on_actors_view_clicked(View v){
        // Lists only the values of actors, in the map's iteration order.
        new MaterialDialog.Builder(this)
                .title(R.string.search_films_with_actors)
                .items(actors.values())
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                    }
                })
                .show();
    }


    /**
     * The search type is "S" when isSeries is true and "M" otherwise. With it, the title is passed
     * to MoonwalkPlugin.searchTorrents.
     */
    public void torrent_finder(View v){
        String dt = "S";
        if(!isSeries){
            dt = "M";
        }
        MoonwalkPlugin.searchTorrents(this, title, dt);
    }

}
