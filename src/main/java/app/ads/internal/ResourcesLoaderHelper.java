/*
 * Adds the given ResourcesLoader array to the Resources object through the platform's addLoaders
 * call.
 */
package app.ads.internal;

import android.content.res.Resources;
import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderHelper {
    public static void addLoaders(Resources resources, ResourcesLoader[] loaders) {
        resources.addLoaders(loaders);
    }
}
