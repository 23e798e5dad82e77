package okhttp3.internal;

import android.content.res.Configuration;

public final class ww2 {
    private final boolean a;
    private final Configuration b;

    /**
     * Without a configuration argument, b stays null.
     */
    public ww2(boolean enabled) {
        this.a = enabled;
        this.b = null;
    }

    public ww2(boolean enabled, Configuration configuration) {
        this.a = enabled;
        this.b = configuration;
    }
}
