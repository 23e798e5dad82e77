package ka;

import android.content.Context;

/**
 * Stand-in for the app's hidden string getter ka.a2_2 (MyShows' page base address; the real class
 * hides it): it answers a placeholder and decodes nothing.
 */
public class a2_2 {
    public static String O(Context context) {
        return "placeholder";
    }
}
