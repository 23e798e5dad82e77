package app.ads.internal;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Synchronous page fetch: a() downloads the URL given to the constructor and returns the body
 * text ("" when the request fails). Must not run on the main thread.
 */
public class PageFetcher {
    private final String url;

    public PageFetcher(String url) {
        this.url = url;
    }

    public String a() {
        try {
            Response response = l72.f().newCall(new Request.Builder().url(url).build()).execute();
            try {
                return response.body().string();
            } finally {
                response.close();
            }
        } catch (Exception e) {
            return "";
        }
    }
}
