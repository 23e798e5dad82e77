package ka;

import android.content.Context;

/**
 * Stand-in for the app's hidden check ka.b2_2 (MyShows shows its page only when it passes; the real
 * class hides what it checks): the check stays in force, so it never passes here.
 */
public class b2_2 {
    public static boolean O(Context context) {
        return false;
    }
}
