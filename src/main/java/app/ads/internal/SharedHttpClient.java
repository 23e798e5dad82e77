package app.ads.internal;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient shared by the app (l72 builds its other clients from it on old Android),
 * so calls reuse one connection pool and thread pool.
 */
public class SharedHttpClient {
    private static OkHttpClient client;

    public static synchronized OkHttpClient get() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
