package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TrackerHistoryDatabase: the torrents the user has opened, which TorrentsApi marks. */
@RunWith(RobolectricTestRunner.class)
public class TrackerHistoryDatabaseTest {

    /** An opened torrent is kept once however often it is opened, so one removal forgets it. */
    @Test
    public void keepsEachTorrentOnce() {
        TrackerHistoryDatabase.moveToEnd("magnet:1");
        TrackerHistoryDatabase.moveToEnd("magnet:1");
        TrackerHistoryDatabase.moveToEnd("magnet:2");

        assertTrue(TrackerHistoryDatabase.contains("magnet:1"));

        TrackerHistoryDatabase.remove("magnet:1");

        assertFalse(TrackerHistoryDatabase.contains("magnet:1"));
        assertTrue(TrackerHistoryDatabase.contains("magnet:2"));
    }
}
