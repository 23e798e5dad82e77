package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RegexHelpers: the regex helpers the scrapers read pages with. */
@RunWith(RobolectricTestRunner.class)
public class RegexHelpersTest {

    /** a() gives the first group of the first match, and "" when the page has no match. */
    @Test
    public void firstGroupOfFirstMatchOrEmpty() {
        String headers = "Set-Cookie: FILMIXNET=abc123; path=/\nSet-Cookie: FILMIXNET=zzz; path=/";
        assertEquals("=abc123", RegexHelpers.firstGroup(headers, "FILMIXNET(.*?);"));
        assertEquals("", RegexHelpers.firstGroup("no cookie here", "FILMIXNET(.*?);"));
    }

    /** d() gives every whole match in page order. */
    @Test
    public void allMatchesInOrder() {
        assertEquals(Arrays.asList("[360p]", "[720p]", "[1080p]"),
                RegexHelpers.allMatches("[360p]a.mp4,[720p]b.mp4,[1080p]c.mp4", "\\[\\d+p\\]"));
    }
}
