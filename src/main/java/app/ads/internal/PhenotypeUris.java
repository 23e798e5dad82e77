/*
 * Builds and caches a content URI for one fixed package key. The lookup and the insert both run
 * under the class lock, so concurrent first calls store a single entry.
 */
package app.ads.internal;

import android.net.Uri;

public final class PhenotypeUris {
    private static final ArrayMap uriCache = new ArrayMap();

    public static Uri getPhenotypeUri(String broadcastAction) {
        synchronized (PhenotypeUris.class) {
            Uri cachedUri = (Uri) uriCache.get("com.google.android.gms.measurement");
            if (cachedUri != null) {
                return cachedUri;
            }
            String valueOf = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
            // The key is URI-encoded and appended to a fixed content base, so later calls return
            // the same cached Uri instance.
            Uri phenotypeUri = Uri.parse("content://com.google.android.gms.phenotype/".concat(valueOf));
            ArrayMap arrayMap = uriCache;
            arrayMap.put("com.google.android.gms.measurement", phenotypeUri);
            return phenotypeUri;
        }
    }
}
