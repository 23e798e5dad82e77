package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RezkaPlaylist: the player playlist VideoSources takes from an HDrezka title page. */
@RunWith(RobolectricTestRunner.class)
public class RezkaPlaylistTest {

    /** The "streams" value of the page's initCDN...Events call becomes {"playlist": ...}. */
    @Test
    public void takesStreamsOfThePlayerCall() throws Exception {
        String page = "<html><script>$(function () { sof.tv.initCDNSeriesEvents(45, 238, 1, 1, false, "
                + "{\"id\":\"cdnplayer\",\"streams\":\"[720p]https:\\/\\/cdn.example\\/45.mp4\",\"default_quality\":\"720p\"});"
                + " });</script></html>";

        RezkaPlaylist data = new RezkaPlaylist(page);

        assertEquals("[720p]https://cdn.example/45.mp4", data.d().getString("playlist"));
        assertEquals(data.d().toString(), data.toString());
    }

    /** A page without the player (an error or captcha page) gives no playlist. */
    @Test
    public void pageWithoutPlayerGivesNone() {
        RezkaPlaylist data = new RezkaPlaylist("<html><body>Доступ ограничен</body></html>");

        assertNull(data.d());
        assertEquals("", data.toString());
    }
}
