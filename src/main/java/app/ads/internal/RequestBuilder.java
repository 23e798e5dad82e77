/*
 * Fluent builder for a MediaRequest made from an optional string url and an optional Uri. build
 * adds a UriConfig only when a Uri was set; metadata, config, mode and tracks keep the defaults
 * set at construction. The setters return this, so calls can be chained before build.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class RequestBuilder {
    private final RequestAttributes attributes = new RequestAttributes(null);
    private final MediaItemMetadata mode;
    private final ConfigBuilder config;
    private final List items;
    private final MetadataBuilder metadata = new MetadataBuilder();
    private final ed9 tracks;
    private String url;
    private Uri uri;

    public RequestBuilder() {
        List list = Collections.emptyList();
        this.items = list;
        this.tracks = ed9.w();
        this.config = new ConfigBuilder();
        this.mode = MediaItemMetadata.EMPTY;
    }

    public final RequestBuilder withUrl(String url) {
        this.url = url;
        return this;
    }

    public final RequestBuilder withUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public final MediaRequest build() {
        UriConfig obj;
        Uri uri = this.uri;
        if (uri != null) {
            // The Uri is combined with the builder's empty item list and its tracks.
            obj = new UriConfig(uri, null, null, null, this.items, null, this.tracks, null, -9223372036854775807L, null);
        } else {
            // Without a Uri, the request carries no UriConfig.
            obj = null;
        }
        Object obj2 = MediaRequest.EMPTY;
        // A null url is replaced with the empty string, so the request's first argument is never
        // null; metadata and config are wrapped in snapshot objects at build time.
        MediaRequest request = new MediaRequest(this.url == null ? "" : this.url, new MetadataSnapshot(this.metadata, null), obj, new ConfigSnapshot(this.config), MessageData.EMPTY, this.mode, null);
        return request;
    }
}
