package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.FavouritesDatabase;
import app.ads.internal.NotificationsTimePrefs;

/** The local lists (new_favs), the title page's source picker, the settings backup and the notifications sync, through the user's steps as in the README start. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndSettingsTest extends UserSteps {

    /** A title page's heart adds the title to new_favs; a long press and "Удалить" take it out again. */
    @Test
    public void favouriteShowsAndMultiDeleteRemovesIt() throws Exception {
        steps("open:com.pellato.filmix.Views.API.Profile u=https://filmix.tech/film/97102-north-wind.html;click:filmix_heart_btn;open:net.pellato.Views.new_favs");
        assertTrue(shows("Северный ветер"));
        steps("long:Северный ветер;click:Удалить;dialog:Удалить");
        assertNull(FavouritesDatabase.all());
    }

    /** The HDVideoBox backup's Filmix and HDRezka favourites are imported (another source is not); a row opens its site's title page. */
    @Test
    public void backupFavouritesAreImported() throws Exception {
        new net.pellato.Views.HdvbBackup().run();
        steps("open:net.pellato.Views.new_favs;menu:Импорт из HDVideoBox;dialog:Да");
        assertEquals(2, FavouritesDatabase.all().length);
        steps("item:Северный ветер");
        assertEquals("com.pellato.hdrezka.views.Profile", start.front().getClass().getName());
    }

    /** A backup favourite whose title row is missing is skipped; the others are still imported. */
    @Test
    public void backupFavouriteWithoutItsRowIsSkipped() throws Exception {
        new net.pellato.Views.HdvbBackup().run();
        SQLiteDatabase backup = SQLiteDatabase.openDatabase(new File(Environment.getExternalStorageDirectory(),
                "HDVideoBox/db_backup.fsdb").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        backup.execSQL("DELETE FROM items WHERE _id=?", new Object[]{"1"}); // the Filmix favourite, the first one
        backup.close();
        steps("open:net.pellato.Views.new_favs;menu:Импорт из HDVideoBox;dialog:Да");
        assertEquals(1, FavouritesDatabase.all().length);
        steps("item:Северный ветер");
        assertEquals("com.pellato.hdrezka.views.Profile", start.front().getClass().getName());
    }

    /** With the source left to ask, the title page's play offers the sources to pick from. */
    @Test
    public void titlePageOffersTheSourcesToPick() throws Exception {
        steps("open:net.pellato.Views.new_profile u=https://filmix.tech/film/97101;click:Смотреть");
        assertTrue(Start.contains(Start.showing().getWindow().getDecorView(), "VideoFrame"));
    }

    /** A settings backup restores the preferences that were changed after it (the sync interval that settings_5 shows). */
    @Test
    public void settingsBackupRestoresThePreferences() throws Exception {
        steps("open:net.pellato.Views.new_settings;menu:Экспорт настроек;item:Уведомления;click:15 минут;dialog:1 час;back");
        assertEquals(60, NotificationsTimePrefs.get(start.front()));
        try {
            // the app restarts through the launcher and ends its process
            steps("menu:Импорт настроек;dialog:Да");
        } catch (NullPointerException noLauncherYet) {
            // before the launcher (SplashScreen) is in the manifest there is none to restart
        }
        assertEquals(15, NotificationsTimePrefs.get(RuntimeEnvironment.getApplication()));
    }

    /** Signed in to Filmix, the sync that settings_5 schedules tells once of each subscribed title. */
    @Test
    public void syncNotifiesOfSubscribedTitles() throws Exception {
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;item:Filmix;type:d_login=standin;type:d_pass=harbour-7;dialog:Логин;"
                + "open:net.pellato.Views.Settings.settings_5;alarm");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Северный ветер", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
        steps("alarm");
        assertEquals(1, shadowOf(manager).size());
    }
}
