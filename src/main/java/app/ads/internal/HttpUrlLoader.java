/*
 * Loads a UrlModel as an InputStream through HttpUrlFetcher. Factory gives every loader it builds
 * the same ModelCache, sized 500, so equal models seen by any of those loaders map to the first
 * stored instance. The fetch timeout is read per request from the TIMEOUT option, which defaults
 * to 2500.
 */
package app.ads.internal;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    private final ModelCache<UrlModel, UrlModel> modelCache;

    public static class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        /**
         * The cache is created once per Factory, not per build call, which is what lets all
         * loaders from one factory share it.
         */
        private final ModelCache<UrlModel, UrlModel> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<UrlModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(this.modelCache);
        }
    }

    public HttpUrlLoader(ModelCache<UrlModel, UrlModel> modelCache2) {
        this.modelCache = modelCache2;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(UrlModel model, int width, int height, Options options) {
        UrlModel url = model;
        ModelCache<UrlModel, UrlModel> modelCache2 = this.modelCache;
        if (modelCache2 != null) {
            UrlModel url2 = modelCache2.get(url, 0, 0);
            if (url2 == null) {
                this.modelCache.put(url, 0, 0, url);
            } else {
                url = url2;
            }
        }
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, options.get(TIMEOUT).intValue()));
    }

    @Override
    public boolean handles(UrlModel model) {
        return true;
    }
}
