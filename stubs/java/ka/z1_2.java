package ka;

/**
 * Stand-in for the app's hidden string getter ka.z1_2 (MyShows' page; the real class hides it): it
 * answers a placeholder and decodes nothing.
 */
public class z1_2 {
    public static String O() {
        return "placeholder";
    }
}
