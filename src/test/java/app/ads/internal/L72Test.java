package app.ads.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** l72.j: the tamper check on stream addresses stays in force in this build. */
@RunWith(RobolectricTestRunner.class)
public class L72Test {

    /** The native check value does not match here (the stand-in decodes nothing), so the digits are shifted down. */
    @Test
    public void shiftsDigitsWhenCheckFails() {
        assertEquals("https://s4.host/v08.mp4", l72.j("https://s5.host/v09.mp4"));
    }
}
