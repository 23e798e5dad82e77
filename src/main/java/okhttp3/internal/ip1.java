package okhttp3.internal;

import java.util.Map;

public final class ip1 {
    /**
     * The body is empty; calling it only forces this class's static initializer to run.
     */
    public static void a(Map map) {
    }

    static {
        // Reading the field makes sure jp1 is initialized together with this class.
        jp1 instance;
        instance = jp1.a;
    }
}
