/*
 * Loads one asset from an AssetManager through an open step that subclasses define. It keeps the
 * opened value and closes it on cleanup. Each load reports to the callback as ready or failed.
 */
package app.ads.internal;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetFetcher<T> implements Fetcher<T> {
    /**
     * Set only after a successful open; cleanup closes whichever value was opened last.
     */
    private T cachedData;
    private final AssetManager assetManager;
    private final String assetPath;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void cleanup() {
        T data = this.cachedData;
        if (data != null) {
            try {
                // IOExceptions from closing are swallowed, so cleanup does not throw them.
                closeData(data);
            } catch (IOException ignored) {
            }
        }
    }

    protected abstract void closeData(T data) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public DataSourceType getDataSource() {
        return DataSourceType.LOCAL;
    }

    protected abstract T openData(AssetManager assetManager, String path) throws IOException;

    @Override
    public void loadData(LoadPriority priority, Fetcher.LoadCallback<? super T> callback) {
        T data;
        try {
            data = openData(this.assetManager, this.assetPath);
            this.cachedData = data;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onFailed(e);
            return;
        }
        callback.onReady(data);
    }
}
