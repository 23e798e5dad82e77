/*
 * Contract for a blocking load that may throw IOException, plus a way to cancel it.
 */
package app.ads.internal;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException;

    void cancelLoad();
}
