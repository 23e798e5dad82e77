/*
 * Opens asset files as InputStreams. The constructor passes the AssetManager and path to a7. e()
 * opens the path through the AssetManager, c() closes a given stream, and a() reports InputStream
 * as the type produced.
 */
package app.ads.internal;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class go3 extends a7<InputStream> {
    public go3(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    protected void c(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> a() {
        return InputStream.class;
    }

    @Override
    protected InputStream e(AssetManager assetManager, String path) throws IOException {
        // AssetManager.open throws an IOException when the asset cannot be opened.
        return assetManager.open(path);
    }
}
