package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CatalogueParser: the catalogue API reply (a JSON array of movies) as the search and main screens get it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueParserTest {

    private static String movie(int id, String name, int kpid) {
        return "{\"id\":" + id + ",\"kpid\":" + kpid + ",\"name\":\"" + name + "\",\"name_eng\":\"" + name + " EN\","
                + "\"descr\":\"About " + name + "\",\"year\":2011,\"image\":\"/p/" + id + ".jpg\",\"director\":\"D\","
                + "\"actors\":\"A, B\",\"producer\":\"P\",\"time\":120,\"translation\":\"Dub\",\"rating_kp\":7.5,"
                + "\"rating_kp_votes\":100,\"rating_imdb\":8.1,\"rating_imdb_votes\":200,\"date\":\"2011-04-17\","
                + "\"isserial\":1,\"country\":\"USA,UK\",\"genre\":\"Drama,Fantasy\",\"page\":\"/film/" + id + "\","
                + "\"link\":\"[{\\\"file\\\":\\\"https://youtu.be/x" + id + "\\\"}]\"}";
    }

    /** Movies come in reply order with their fields; an entry that is not an object is skipped. */
    @Test
    public void parsesMoviesInReplyOrder() {
        List<CatalogueMovie> movies = CatalogueParser.parse("[" + movie(7, "Game", 0) + ",\"junk\"," + movie(9, "Lost", 55) + "]");

        assertEquals(2, movies.size());
        CatalogueMovie first = movies.get(0);
        assertEquals(7, first.h());
        assertEquals("Game", first.p());
        assertEquals(2011, first.u());
        assertEquals(1, first.i());
        assertEquals("USA, UK", first.c());
        assertEquals("Drama, Fantasy", first.g());
        assertEquals("https://youtu.be/x7", first.r());
        assertEquals(9, movies.get(1).h());
        assertEquals("Lost", movies.get(1).p());
    }

    /** A reply that is not a JSON array (an error object) gives no movies. */
    @Test
    public void nonArrayReplyGivesNoMovies() {
        assertTrue(CatalogueParser.parse("{\"error\":\"not found\"}").isEmpty());
    }
}
