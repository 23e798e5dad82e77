package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** xm3: the torrents the user has opened, which TorrentsApi marks. */
@RunWith(RobolectricTestRunner.class)
public class Xm3Test {

    /** An opened torrent is kept once however often it is opened, so one removal forgets it. */
    @Test
    public void keepsEachTorrentOnce() {
        xm3.c("magnet:1");
        xm3.c("magnet:1");
        xm3.c("magnet:2");

        assertTrue(xm3.a("magnet:1"));

        xm3.b("magnet:1");

        assertFalse(xm3.a("magnet:1"));
        assertTrue(xm3.a("magnet:2"));
    }
}
