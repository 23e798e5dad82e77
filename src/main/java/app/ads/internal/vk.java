/*
 * Stores and looks up uk lists keyed by OkHttp url. The shared default instance discards
 * everything passed to a, and its b always returns an empty list.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;

public interface vk {

    // Default no-op implementation
    vk a = new vk() {
        @Override
        public void a(okhttp3.i url, List<uk> cookies) {
            // no-op
        }

        @Override
        public List<uk> b(okhttp3.i url) {
            return Collections.emptyList();
        }
    };

    void a(okhttp3.i url, List<uk> cookies);
    List<uk> b(okhttp3.i url);
}
