/*
 * Theme-wrapping Context whose getResources returns a ResourcesWrapper around the superclass's
 * Resources. The wrapper is produced through a ValueHolder3 built by ValueHolder2.of from a local
 * initializer, not created in the constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

public final class LazyResourcesContext extends ContextThemeWrapper {
    private final ValueHolder3 lazyResources;

    public LazyResourcesContext(Context context, int themeId) {
        super(context, themeId);
        // The null check can only run after super(...), because Java requires the superclass
        // constructor call to come first; a null context therefore reaches ContextThemeWrapper
        // before this check.
        Preconditions2.checkParam(context, "baseContext");
        final class LazyResourcesInitializer extends BaseFunction<ResourcesWrapper> implements Initializer<ResourcesWrapper> {
            LazyResourcesInitializer() {
                super(0);
            }

            @Override
            public final ResourcesWrapper invoke() {
                // Qualifying with LazyResourcesContext.super calls ContextThemeWrapper's
                // implementation; calling the overridden getResources here would recurse back into
                // this holder.
                Resources resources = LazyResourcesContext.super.getResources();
                Preconditions2.checkValue(resources, "super.getResources()");
                return new ResourcesWrapper(resources);
            }
        }

        this.lazyResources = ValueHolder2.of(new LazyResourcesInitializer());
    }

    private final Resources getLazyResources() {
        // The cast requires the held ResourcesWrapper to be a Resources subclass.
        return (Resources) this.lazyResources.getValue();
    }

    @Override
    public Resources getResources() {
        return getLazyResources();
    }
}
