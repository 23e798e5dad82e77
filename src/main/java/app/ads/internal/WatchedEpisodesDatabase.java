package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

/**
 * Watched episodes: one row per (title key, season, episode) in the "watched_episodes" table of the
 * SQLite database on external storage. Any failure counts as not watched and is otherwise ignored.
 */
public class WatchedEpisodesDatabase {

    public static class Episodes {

        private static SQLiteDatabase open() {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) dir.mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            db.execSQL("CREATE TABLE IF NOT EXISTS watched_episodes(id VARCHAR,season VARCHAR,episode VARCHAR);");
            return db;
        }

        /** True when the episode of this title was marked watched. */
        public static boolean contains(String key, String season, String episode) {
            try {
                SQLiteDatabase db = open();
                Cursor cur = db.rawQuery("SELECT id FROM watched_episodes WHERE id=? AND season=? AND episode=?", new String[]{String.valueOf(key), String.valueOf(season), String.valueOf(episode)});
                boolean watched = (cur.getCount() > 0);
                cur.close();
                db.close();
                return watched;
            } catch (Exception e) {
                return false;
            }
        }

        /** Forgets every watched episode of the title. */
        public static void removeTitle(String key) {
            try {
                SQLiteDatabase db = open();
                try {
                    db.execSQL("DELETE FROM watched_episodes WHERE id=?;", new Object[]{String.valueOf(key)});
                } finally {
                    db.close();
                }
            } catch (Exception e) {}
        }

        /** Marks the episode watched; a mark already stored is not repeated. */
        public static void add(String key, String season, String episode) {
            SQLiteDatabase db = null;
            Cursor cur = null;
            try {
                db = open();
                cur = db.rawQuery("SELECT id FROM watched_episodes WHERE id=? AND season=? AND episode=?", new String[]{String.valueOf(key), String.valueOf(season), String.valueOf(episode)});
                if (cur.getCount() == 0) {
                    db.execSQL("INSERT INTO watched_episodes VALUES(?,?,?);", new Object[]{String.valueOf(key), String.valueOf(season), String.valueOf(episode)});
                }
            } catch (Exception e) {
            } finally {
                if (cur != null) cur.close();
                if (db != null) db.close();
            }
        }
    }
}
