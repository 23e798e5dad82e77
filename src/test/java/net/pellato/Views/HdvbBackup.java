/*
 * Creates an SQLite database under external storage with three favourite rows, built from the
 * first three entries of the "titles" array in data.json, found in the directory named by the
 * standins.dir system property. Each entry gets an app_favorites row and an items row that share
 * one id, so the two tables join on it. Any failure ends the run with an IllegalStateException.
 */
package net.pellato.Views;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.web.Data;

/**
 * What HDVideoBox's backup leaves on the device (new_favs imports it): /HDVideoBox/db_backup.fsdb
 * with its favourites, here the stand-in data set's first three titles, from Filmix (source 6),
 * HDRezka (source 40) and a source that new_favs does not import. Start runs it with -Dbefore.
 */
public class HdvbBackup implements Runnable {
    @Override
    public void run() {
        try {
            // The whole file is read as UTF-8 text; the loop later reads titles 0 to 2, so an
            // array with fewer than three entries makes getJSONObject throw.
            JSONArray titles = new JSONObject(new String(Files.readAllBytes(
                    new File(System.getProperty("standins.dir"), "data.json").toPath()), StandardCharsets.UTF_8)).getJSONArray("titles");
            File file = new File(Environment.getExternalStorageDirectory(), "HDVideoBox/db_backup.fsdb");
            file.getParentFile().mkdirs();
            // Deleting any earlier file lets openOrCreateDatabase start empty, so the CREATE TABLE
            // statements that follow do not meet existing tables; mkdirs first makes the parent
            // folder if it is absent.
            file.delete();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE app_favorites(VIDEO_ID_COL TEXT, section TEXT, subsection TEXT)");
            db.execSQL("CREATE TABLE items(_id TEXT, name TEXT, extname TEXT, url TEXT, years TEXT, poster TEXT, show_started TEXT, SOURCE_ID_COL TEXT)");
            // sources[i] pairs with titles[i]. "40" builds its url from the "rezka" site id, slug
            // and year; "6" and "12" both take the "filmix" form.
            String[] sources = {"6", "40", "12"};
            for (int i = 0; i < sources.length; i++) {
                JSONObject title = titles.getJSONObject(i);
                String url = sources[i].equals("40")
                        ? "https://rezka.ag/films/" + Data.siteId(title, "rezka") + "-" + Data.slug(title) + "-" + title.getInt("year") + ".html"
                        : "https://filmix.tech/film/" + Data.siteId(title, "filmix") + "-" + Data.slug(title) + ".html";
                // Ids are 1-based strings, so title 0 becomes favourite "1" and item _id "1".
                db.execSQL("INSERT INTO app_favorites VALUES(?,?,?)", new Object[]{String.valueOf(i + 1), "films", "favorites"});
                // The poster is empty, and only the first item gets a non-zero show_started value.
                db.execSQL("INSERT INTO items VALUES(?,?,?,?,?,?,?,?)", new Object[]{String.valueOf(i + 1), title.getString("title"),
                        title.getString("original"), url, String.valueOf(title.getInt("year")), "", i == 0 ? "1600000000" : "0", sources[i]});
            }
            db.close();
        } catch (Exception e) {
            // run() cannot throw checked exceptions, so a read, JSON or SQL failure is wrapped
            // instead.
            throw new IllegalStateException(e);
        }
    }
}
