/*
 * Shows one locally stored list of items held as JSON strings, and lets the user open items,
 * select several and remove them, clear the whole list, or import entries from a backup database
 * file into list 0. onCreate applies the theme, runs a version gate, reads the intent extras into
 * static fields, may hand off to a synced screen, then wires the list listeners and calls
 * refreshFavsList. refreshFavsList reloads favsItemsJson and the adapter, and each removal, clear
 * and import calls it after writing. The up and back handlers use the "from" extra to choose which
 * screen to start before finishing.
 */
package net.pellato.Views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.API.Profile;
import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.filmix.Views.Sync.Favourites;
import com.pellato.filmix.Views.Sync.LastSeen;
import com.pellato.filmix.Views.v2.FilmixMain;
import com.pellato.hdrezka.views.Favorites;
import com.pellato.hdrezka.views.RezkaMain;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FavouritesDatabase;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.ItemListAdapter;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.NextListDatabase;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.RezkaSyncPreferences;
import app.ads.internal.WatchedDatabase;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.FilmixHistorySyncPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.VDisfromPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import ru.dalsanix.khd.app.SplashScreen;
import ru.dalsanix.khd.app.Views.UpdaterView;
import ru.dalsanix.khd.apq.R;

/**
 * Favourites list screen for the three local lists, picked by favsType: 0 uses FavouritesDatabase, 1 uses NextListDatabase, 2
 * uses WatchedDatabase. Depending on MainCatalogPrefs.get and sign-in state it may instead forward to a synced list screen
 * and close.
 */
public class new_favs extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set from the "from" extra in onCreate; when true, leaving this screen starts SplashScreen
     * first. Because they are static, both flags and fromSource are only reassigned when that
     * extra is present.
     */
    private static boolean fromLauncher = false;
    private static boolean fromLeftMenu = false;
    /**
     * Raw "from" value, passed on unchanged as the "from" extra of every forwarding intent so the
     * next screen can make the same back decision.
     */
    private static String fromSource = "";
    /**
     * Which list is shown, taken from extra "i" with 0 as the default. Every switch on it handles
     * only 0, 1 and 2; any other value reloads nothing and removes nothing.
     */
    private static Integer favsType;
    ListView favsListView;
    /**
     * Rows of the current list as JSON strings in adapter order, so a list position indexes
     * straight into it. The click handler and removeSelectedFavs both parse entries here; both
     * read "id", and the click handler also reads "link".
     */
    private static String[] favsItemsJson;
    /**
     * List positions checked in the current action mode; replaced in onCreateActionMode and read
     * by removeSelectedFavs when its dialog is confirmed.
     */
    private static ArrayList<Integer> selectedPositions;
    /**
     * selectedCount moves with selectedPositions, and totalCount is the loaded row count; together
     * they form the action-mode title, e.g. 3 checked of 12 rows shows "3/12".
     */
    private static Integer selectedCount = 0;
    private static Integer totalCount = 0;
    /**
     * Source tag from extra "c", default "fx". The redirects for MainCatalogPrefs 0 and 3 require
     * it to equal "fx", ignoring case.
     */
    private String provider = "fx";


    @Override
    public boolean onSupportNavigateUp() {
        if(fromLauncher) {
            startActivity(new Intent(new_favs.this, SplashScreen.class));
        }
        if(fromLeftMenu) {
            // Only MainCatalogPrefs values 0 and 1 have a main screen to return to; any other value just
            // finishes.
            switch (MainCatalogPrefs.get(this)) {
                case 0:
                    // For catalog 0 the target depends on FxApiVPrefs.get(): true picks the
                    // FilmixMain imported from the v2 package, false the class of that name in
                    // com.pellato.filmix.Views.
                    startActivity(new Intent(new_favs.this, FxApiVPrefs.get()?FilmixMain.class:com.pellato.filmix.Views.FilmixMain.class));
                    break;
                case 1:
                    startActivity(new Intent(new_favs.this, RezkaMain.class));
                    break;
            }
        }
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Mirrors onSupportNavigateUp but does not call super, so the screen is closed only by the
        // finish() below.
        if(fromLauncher) {
            startActivity(new Intent(new_favs.this, SplashScreen.class));
        }
        if(fromLeftMenu) {
            switch (MainCatalogPrefs.get(this)) {
                case 0:
                    startActivity(new Intent(new_favs.this, FxApiVPrefs.get()?FilmixMain.class:com.pellato.filmix.Views.FilmixMain.class));
                    break;
                case 1:
                    startActivity(new Intent(new_favs.this, RezkaMain.class));
                    break;
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so the chosen style applies to
        // the inflated layout. "White" and "Dark" match as substrings, "Black" only as the whole
        // value ignoring case; a value matching none keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_favs);

        try {
            // A failure anywhere in this block, including reading the preference, skips the update
            // prompt, and onCreate carries on.
            int min_version = VDisfromPrefs.get(this);
            // The version name with its dots stripped is read as an integer, so "1.2.3" becomes
            // 123 and is compared with VDisfromPrefs.get. A name that is not all digits and dots throws, is
            // swallowed by the catch, and no dialog is shown.
            int ver_code = Integer.parseInt(getPackageManager().getPackageInfo(getPackageName(), 0).versionName.replace(".", ""));
            // An equal value counts as outdated too. The dialog cannot be cancelled, and its one
            // button opens UpdaterView and closes this screen; the list below is still set up
            // behind the dialog.
            if (ver_code <= min_version) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(new_favs.this, UpdaterView.class));
                                finish();
                            }
                        })
                        .show();
            }
        }catch (Exception E){

        }

        // Created before any listener can fire; onCreateActionMode replaces it again at the start
        // of each selection.
        selectedPositions = new ArrayList<>();
        if(getIntent().hasExtra("t")) {
            setTitle(getIntent().getExtras().getString("t"));
        } else {
            setTitle(R.string.my_favs);
        }
        provider = "fx";
        if(getIntent().hasExtra("c")) {
            provider = getIntent().getStringExtra("c");
        }
        if(getIntent().hasExtra("from")) {
            // Both flags compare against the same string, so at most one is true. Any other "from"
            // value leaves both false, and back or up then only finishes.
            fromLauncher = getIntent().getExtras().getString("from").equals("launcher");
            fromLeftMenu = getIntent().getExtras().getString("from").equals("left");
            fromSource = getIntent().getExtras().getString("from");
        }
        if(getIntent().hasExtra("i")) {
            favsType = getIntent().getExtras().getInt("i");
        } else {
            favsType = 0;
        }

        // MainCatalogPrefs values 0 and 3 forward lists 0 and 1 to a synced favourites screen, and
        // list 2 to LastSeen, when signed in with provider "fx"; value 2 is handled further down,
        // and other values never forward. finish() only schedules closing, so the rest of onCreate
        // still runs after a forward.
        if(MainCatalogPrefs.get(this)==0){
            // The single & evaluates both Auth.isAuthorized and the provider test every time.
            if(Auth.isAuthorized(this) & provider.equalsIgnoreCase("fx")) {
                switch (favsType) {
                    case 0:
                        // Forwarded intents carry the same "i" and "from" values, so the synced
                        // screen shows the matching list and can navigate back the same way; lists
                        // 0 and 1 differ only in the title string.
                        Intent MyFavs = new Intent(this, Favourites.class);
                        MyFavs.putExtra("t", getString(R.string.f_my_favs));
                        MyFavs.putExtra("i", favsType);
                        MyFavs.putExtra("from", fromSource);
                        startActivity(MyFavs);
                        finish();
                        break;
                    case 1:
                        Intent Next = new Intent(this, Favourites.class);
                        Next.putExtra("t", getString(R.string.next_films));
                        Next.putExtra("i", favsType);
                        Next.putExtra("from", fromSource);
                        startActivity(Next);
                        finish();
                        break;
                    case 2:
                        // History is only forwarded when FilmixHistorySyncPrefs.get is true. Otherwise the local list 2
                        // stays on screen.
                        if(FilmixHistorySyncPrefs.get(this)) {
                            Intent HistoryIntent = new Intent(this, LastSeen.class);
                            HistoryIntent.putExtra("from", fromSource);
                            startActivity(HistoryIntent);
                            finish();
                        }
                        break;
                }
            }
        } else if(MainCatalogPrefs.get(this)==3){
            if(Auth.isAuthorized(this) & provider.equalsIgnoreCase("fx")) {
                switch (favsType) {
                    case 0:
                        // Same as catalog 0, except lists 0 and 1 go to the Favourites class in
                        // com.pellato.fx.API; history still goes to LastSeen.
                        Intent MyFavs = new Intent(this, com.pellato.fx.API.Favourites.class);
                        MyFavs.putExtra("t", getString(R.string.f_my_favs));
                        MyFavs.putExtra("i", favsType);
                        MyFavs.putExtra("from", fromSource);
                        startActivity(MyFavs);
                        finish();
                        break;
                    case 1:
                        Intent Next = new Intent(this, com.pellato.fx.API.Favourites.class);
                        Next.putExtra("t", getString(R.string.next_films));
                        Next.putExtra("i", favsType);
                        Next.putExtra("from", fromSource);
                        startActivity(Next);
                        finish();
                        break;
                    case 2:
                        if(FilmixHistorySyncPrefs.get(this)) {
                            Intent HistoryIntent = new Intent(this, LastSeen.class);
                            HistoryIntent.putExtra("from", fromSource);
                            startActivity(HistoryIntent);
                            finish();
                        }
                        break;
                }
            }
        } else if(MainCatalogPrefs.get(this)==2){
            // For MainCatalogPrefs value 2 only list 0 has a remote counterpart. Lists 1 and 2 always stay
            // local here.
            if(favsType == 0 & (RezkaSyncPreferences.get(this) & RezkaLoggedPrefs.get(this))){
                Intent MyFavs = new Intent(this, Favorites.class);
                MyFavs.putExtra("t", getString(R.string.f_my_favs));
                MyFavs.putExtra("i", favsType);
                MyFavs.putExtra("from", fromSource);
                startActivity(MyFavs);
                finish();
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        favsListView = (ListView) findViewById(R.id.new_favs_list);
        // A long press starts a contextual action mode in which rows can be checked; the listener
        // keeps selectedPositions and the counters in step with those checks.
        favsListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        favsListView.setItemsCanFocus(true);
        favsListView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
                if(checked) {
                    selectedPositions.add(position);
                    selectedCount += 1;
                } else {
                    // With a List of Integer, remove(int) removes by index. indexOf finds where
                    // the unchecked position is stored, so that entry is dropped rather than the
                    // entry whose index equals position.
                    selectedPositions.remove(selectedPositions.indexOf(position));
                    selectedCount -= 1;
                }
                actionMode.setTitle(String.format("%d/%d", selectedCount, totalCount));
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                // Resets the counters before the menu is inflated, so each new action mode starts
                // at 0 out of totalCount.
                selectedCount = 0;
                selectedPositions = new ArrayList<Integer>();
                MenuInflater inflater = actionMode.getMenuInflater();
                inflater.inflate(R.menu.favs_menu, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // false tells the framework the menu was not changed, so nothing is redrawn.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()){
                    case R.id.selected_favs_remove:
                        // removeSelectedFavs only shows a dialog, and the action mode then closes
                        // at once. onDestroyActionMode here leaves selectedPositions and
                        // selectedCount untouched, and the dialog reads them later.
                        removeSelectedFavs();
                        mode.finish(); // Action picked, so close the CAB
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        favsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The clicked position indexes favsItemsJson, which holds the same rows the
                // adapter was built from.
                String movie_item = favsItemsJson[position];
                // Bad JSON or a missing "link" or "id" key is caught by the outer catch, and the
                // click then opens nothing.
                try {
                    JSONObject item_json = new JSONObject(movie_item);
                    String item_link = item_json.getString("link");
                    // An id starting "r_" gives the link the same prefix, so routing below depends
                    // on id and link together. Because the prefix is prepended, such an item can
                    // never reach the "kp_" branch.
                    if(item_json.getString("id").startsWith("r_")){
                        item_link = "r_" + item_link;
                    }

                    // A link such as "kp_12345" opens the Kinopoisk activity with id "12345", the
                    // text after the three-character prefix.
                    if(item_link.startsWith("kp_")){
                        Intent KinopoiskIntent = new Intent(new_favs.this, Kinopoisk.class);
                        KinopoiskIntent.putExtra("id", item_link.substring(3));
                        startActivity(KinopoiskIntent);
                    } else if(!item_link.startsWith("r_")) {
                        // Only the path of the stored link is kept and appended to the domain from
                        // PrefsUtils.getFxApiDomain. A path "/films/abc.html" becomes that domain
                        // followed by "/films/abc.html", which goes to Profile as extra "u".
                        Uri link = Uri.parse(item_link);
                        String page_url = PrefsUtils.getFxApiDomain(new_favs.this);
                        page_url += link.getPath();
                        Intent ProfileIntent = new Intent(new_favs.this, Profile.class);
                        ProfileIntent.putExtra("u", page_url);
                        startActivity(ProfileIntent);
                    } else {
                        try {
                            // The two-character "r_" prefix is dropped before parsing, and the
                            // path is joined to the base from RezkaDomainPrefs.get. If this throws, item_link
                            // keeps its prefix, which the next step strips.
                            Uri link = Uri.parse(item_link.substring(2));
                            String page_url = RezkaDomainPrefs.get(new_favs.this);
                            page_url += link.getPath();
                            item_link = page_url;
                        } catch (Exception e) {
                        }
                        try {
                            // Strips "r_" only when the rewrite above failed and left the prefix
                            // in place, so the profile screen gets an unprefixed value.
                            String page_link = item_link.startsWith("r_") ? item_link.substring(2) : item_link;
                            Intent ProfileIntent = new Intent(new_favs.this, com.pellato.hdrezka.views.Profile.class);
                            ProfileIntent.putExtra("u", page_link);
                            startActivity(ProfileIntent);
                        } catch (Exception ignored) {}
                    }
                } catch (Exception e){
                }
            }
        });
        // First load of the list, made after the listeners are attached.
        refreshFavsList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filmix_favs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The confirmation puts "yes" on the negative button and "no" on the neutral one, so only
        // onNegative clears. The store chosen by favsType is emptied, then reloaded so the
        // subtitle and rows reflect what all() returns next.
        if(id == R.id.favs_clear){
            new MaterialDialog.Builder(this)
                    .content(R.string.clear_all_favs)
                    .negativeText(R.string.yes)
                    .neutralText(R.string.no)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction action) {
                            switch (favsType){
                                case 0:
                                    FavouritesDatabase.clear();
                                    refreshFavsList();
                                    break;
                                case 1:
                                    NextListDatabase.clear();
                                    refreshFavsList();
                                    break;
                                case 2:
                                    WatchedDatabase.clear();
                                    refreshFavsList();
                                    break;
                            }
                        }
                    })
                    .show();

        } else if (id == R.id.favs_import_hdvb) {
            importHdvbFavorites();
        }
        // Handled items also fall through to super, and its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the favourites table from a backup database on external storage and copies each entry
     * into list 0 (FavouritesDatabase). A missing file, or any exception while opening it, shows the same "not
     * found" dialog.
     */
    private void importHdvbFavorites(){
        try {
            // Imports favourites from a HDVideoBox backup database
            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/HDVideoBox/db_backup.fsdb");
            if (path.exists()) {
                // Reached only after exists() returned true, so an existing file is opened. The
                // cursor and database stay open while the confirm dialog is up; No and cancel
                // close both through cancelImport, and the Yes handler closes the database itself
                // on success and on error.
                final SQLiteDatabase mDb = SQLiteDatabase.openOrCreateDatabase(path, null);
                String fav_query = "SELECT VIDEO_ID_COL,section,subsection FROM app_favorites";
                final Cursor fav_readed_cursor = mDb.rawQuery(fav_query, null);
                // A count of zero skips the dialog and closes both at once.
                int fav_count = fav_readed_cursor.getCount();
                if(fav_count > 0) {
                    new AlertDialog.Builder(this)
                            .setTitle("Импорт закладок HDVB")
                            .setMessage("Найден " + fav_count + " избранных, хочешь импортировать?\n \nУже существующие закладки не будут добавлены, работоспособность импортированных закладок не гарантируется.\nВо время импорта, приложения может зависать.\n \nПеред тем как импортировать, советую сделать копию файла PellaTo/DataBase/pellato.db, для страховки.")
                            .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Cursor struct = null;
                                    try {
                        /*
                            Перебор избранных.
                         */
                                        fav_readed_cursor.moveToFirst();
                                        ArrayList<JSONObject> favs = new ArrayList<>();
                                        while (!fav_readed_cursor.isAfterLast()) {
                                            JSONObject tmp = new JSONObject();
                                            try {
                                                tmp.put("id", fav_readed_cursor.getString(fav_readed_cursor.getColumnIndex("VIDEO_ID_COL")));
                                                tmp.put("section", fav_readed_cursor.getString(fav_readed_cursor.getColumnIndex("section")));
                                                tmp.put("subsection", fav_readed_cursor.getString(fav_readed_cursor.getColumnIndex("subsection")));
                                                favs.add(tmp);
                                                fav_readed_cursor.moveToNext();
                                            } catch (Exception e) {
                                            }
                                        }
                                        fav_readed_cursor.close();
                                        for (int i = 0; i < favs.size(); i++) {
                                            JSONObject item;
                                            item = favs.get(i);
                                            String id = item.getString("id");
                                            String query = "SELECT * FROM items WHERE _id=?";
                                            // The second pass looks up each favourite by id in the
                                            // items table of the same file; an id with no row is
                                            // skipped after closing its cursor. struct is declared
                                            // outside the try so the catch can close the cursor
                                            // that is open at the time.
                                            struct = mDb.rawQuery(query, new String[]{id});
                                            if (!struct.moveToFirst()) {
                                                struct.close();
                                                continue;
                                            }
                                            String title = struct.getString(struct.getColumnIndex("name"));
                                            String orig_name = struct.getString(struct.getColumnIndex("extname"));
                                            String url = struct.getString(struct.getColumnIndex("url"));
                                            String year = "Год: " + struct.getString(struct.getColumnIndex("years"));
                                            String poster = struct.getString(struct.getColumnIndex("poster"));
                                            String episodes = struct.getString(struct.getColumnIndex("show_started"));
                                            String src_id = struct.getString(struct.getColumnIndex("SOURCE_ID_COL"));
                                            struct.close();
                                            // The description starts as "subsection, section<br/>"
                                            // followed by the labelled year, with the raw keys
                                            // then replaced by display words.
                                            String descr = item.getString("subsection") + ", " + item.getString("section") + "<br/>" + year;
                                            // Keys that contain another key are replaced first:
                                            // "cartoonserials" before "serials", and "cartoons"
                                            // before "cartoon". Otherwise "cartoonserials" would
                                            // keep a "cartoon" head that the later "cartoon"
                                            // replacement also rewrites.
                                            descr = descr.replace("films", "Фильмы");
                                            descr = descr.replace("cartoonserials", "Мультсериалы");
                                            descr = descr.replace("serials", "Сериалы");
                                            descr = descr.replace("anime", "Аниме");
                                            descr = descr.replace("tvshow", "ТВ-Шоу");
                                            descr = descr.replace("cartoons", "Мультфильмы");
                                            descr = descr.replace("cartoon", "Мультфильмы");
                                            descr = descr.replace("favorites", "Избранное");
                                            descr = descr.replace("forlater", "На будущее");
                                            descr = descr.replace("inprocess", "В процессе");
                                            descr = descr.replace("finished", "Завершённое");
                                            try {
                                                // show_started is read as Unix seconds, and "0" adds
                                                // nothing. A value of 1000000 becomes a Date
                                                // 1000000000 ms after the epoch, formatted with the
                                                // label inside the pattern. A non-numeric value
                                                // throws and is ignored, so descr gets no extra
                                                // line.
                                                if (!episodes.equalsIgnoreCase("0")) {
                                                    long started = Long.parseLong(episodes);
                                                    Date r = new Date(started * 1000L);
                                                    SimpleDateFormat dateFormat = new SimpleDateFormat("Начал с: dd.MM.yyyy в HH:mm:ss");
                                                    String starts_from = dateFormat.format(r);
                                                    descr = descr + "<br/>" + starts_from;
                                                }
                                            } catch (Exception ignored) {

                                            }
                                            // Only two SOURCE_ID_COL values are imported, one
                                            // stored with an "r_" id prefix and the other with
                                            // "f_"; rows with any other value are dropped. The
                                            // "r_" prefix is what the click handler checks when
                                            // choosing the second profile screen.
                                            if (src_id.equalsIgnoreCase("40")) {
                                                // The regex takes the text after the last slash up
                                                // to the first hyphen. A url ending in
                                                // "/films/12345-some-name.html" gives "12345", so
                                                // fav_id is "r_12345".
                                                String fav_id = "r_" + RegexHelpers.firstGroup(url, ".*\\/(.*?)-.*?.html");
                                                // An id for which FavouritesDatabase.contains is true is not written
                                                // again. The list is reloaded after every item that
                                                // is added.
                                                if (!FavouritesDatabase.contains(fav_id)) {
                                                    FavouritesDatabase.put(fav_id, url, poster, orig_name, descr, title);
                                                    refreshFavsList();
                                                }
                                            } else if (src_id.equalsIgnoreCase("6")) {
                                                String fav_id = "f_" + RegexHelpers.firstGroup(url, ".*\\/(.*?)-.*?.html");
                                                if (!FavouritesDatabase.contains(fav_id)) {
                                                    FavouritesDatabase.put(fav_id, url, poster, orig_name, descr, title);
                                                    refreshFavsList();
                                                }
                                            }
                                        }
                                        // Reached only when the loop completes, so the database
                                        // closes after every item has been processed.
                                        mDb.close();
                                    } catch (Exception e) {
                                        // struct may still be open from the current item, so it is
                                        // closed before the database, and the toast shows the
                                        // exception message.
                                        if (struct != null) {
                                            struct.close();
                                        }
                                        mDb.close();
                                        Toast.makeText(new_favs.this, "не удалось импортировать: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("Нет", (dialog, which) -> cancelImport(fav_readed_cursor, mDb, dialog, which))
                            .setOnCancelListener(dialog -> cancelImport(fav_readed_cursor, mDb, dialog, DialogInterface.BUTTON_NEGATIVE))
                            .show();
                } else {
                    fav_readed_cursor.close();
                    mDb.close();
                }
            } else {
                // A missing file shows an OK-only dialog whose listener does nothing, so OK only
                // dismisses it.
                new AlertDialog.Builder(this)
                        .setMessage("Файл \"HDVideoBox/db_backup.fsdb\" не найден. Точно сделал backup в настройках hdvb? Проверь, если нет то сделай бэкап и повтори попытку, также проверь если доступ к файлам у \u041ainoHD")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .show();
            }

        } catch (Exception e) {
            // Any exception before the confirm dialog, for example while opening or querying the
            // file, shows the same message as a missing file.
            new AlertDialog.Builder(this)
                    .setMessage("Файл \"HDVideoBox/db_backup.fsdb\" не найден. Точно сделал backup в настройках hdvb? Проверь, если нет то сделай бэкап и повтори попытку, также проверь если доступ к файлам у \u041ainoHD")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .show();
        }
    }

    private void removeSelectedFavs() {
        // The message fills in selectedCount, and only the positive button acts.
        new MaterialDialog.Builder(this)
                .title(R.string.multi_remove_items)
                .content(String.format(getString(R.string.multi_remove_items_text), selectedCount))
                .negativeText(R.string.mw_cancel)
                .positiveText(R.string.remove)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction action) {
                        try {
                            // Each selected position is turned into an id through favsItemsJson,
                            // and removal goes by id, so deleting one row does not shift the
                            // positions used for the next. favsType chooses the store, which is
                            // the one the list was loaded from.
                            for(int i = 0; i < selectedPositions.size(); i++) {
                                JSONObject item = new JSONObject(favsItemsJson[selectedPositions.get(i)]);
                                String item_id = item.getString("id");
                                switch (favsType){
                                    case 0:
                                        FavouritesDatabase.remove(item_id);
                                        break;
                                    case 1:
                                        NextListDatabase.remove(item_id);
                                        break;
                                    case 2:
                                        WatchedDatabase.remove(item_id);
                                        break;
                                }
                            }
                            // Reloaded once, after all removals. An exception stops the remaining
                            // removals and skips this reload, and is only logged.
                            refreshFavsList();
                        }catch (Exception ERR_er){
                            Log.e("ex", ERR_er.getMessage()+"/");
                        }
                    }
                })
                .show();

    }


    @Override
    public void onStart() {
        super.onStart();
        // The banner is requested on every start, including returns from screens opened here.
        AdsHelper.showBanner(this);
    }

    private void refreshFavsList(){
        try {
            // Each case loads its store's rows and sets the subtitle to the favs_count string with
            // the row count, e.g. 12 rows fill in 12. null from all() gives an empty subtitle and
            // a totalCount of 0.
            switch (favsType) {
                case 0:
                    favsItemsJson = FavouritesDatabase.all();
                    if (favsItemsJson != null) {
                        getSupportActionBar().setSubtitle(String.format(getString(R.string.favs_count), favsItemsJson.length));
                        totalCount = favsItemsJson.length;
                    } else {
                        getSupportActionBar().setSubtitle("");
                        totalCount = 0;
                    }
                    break;
                case 1:
                    favsItemsJson = NextListDatabase.all();
                    if (favsItemsJson != null) {
                        getSupportActionBar().setSubtitle(String.format(getString(R.string.favs_count), favsItemsJson.length));
                        totalCount = favsItemsJson.length;
                    } else {
                        getSupportActionBar().setSubtitle("");
                        totalCount = 0;
                    }
                    break;
                case 2:
                    favsItemsJson = WatchedDatabase.all();
                    if (favsItemsJson != null) {
                        getSupportActionBar().setSubtitle(String.format(getString(R.string.favs_count), favsItemsJson.length));
                        totalCount = favsItemsJson.length;
                    } else {
                        getSupportActionBar().setSubtitle("");
                        totalCount = 0;
                    }
                    break;
            }
            RelativeLayout missing_view = findViewById(R.id.new_favs_missing_page);
            // null shows the missing page and leaves the current adapter in place. A non-null
            // array hides that page and binds a new ItemListAdapter, replacing the previous one.
            if (favsItemsJson == null) {
                missing_view.setVisibility(View.VISIBLE);
            } else {
                missing_view.setVisibility(View.GONE);
                ItemListAdapter favs = new ItemListAdapter(this, favsItemsJson);
                favsListView.setAdapter(favs);
            }
        } catch (Exception ERR_er){
            // Errors are only logged, and the screen stays as it was.
            Log.e("favs_update", "error: " + ERR_er.getMessage());
        }
    }

    /**
     * Cancels the HDVB favourites import.
     */
    public static void cancelImport(
            final Cursor response, final SQLiteDatabase mDb, DialogInterface dialog, int which) {
        // Called by the No button and by cancelling the dialog, which passes BUTTON_NEGATIVE as
        // which.
        closeCursorAndDatabase(response, mDb, dialog, which);
    }

    /**
     * Closes the cursor and the HDVB backup database.
     */
    private static void closeCursorAndDatabase(final Cursor response, final SQLiteDatabase mDb, DialogInterface dialog, int which) {
        // The cursor is closed before its database.
        response.close();
        mDb.close();
    }
}
