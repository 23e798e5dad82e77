/*
 * Collects the context, options, store and module for an AdComponent through chained setters;
 * build passes all four to ContextChecks.require and then constructs the component, giving null as
 * its last argument.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

final class ComponentBuilder3 {
    private Context context;
    private TimeRangeSource options;
    private SecondValue store;
    private ModuleDefinition module;

    /**
     * The marker argument is ignored.
     */
    ComponentBuilder3(ComponentBuilderMarker marker) {
    }

    public final ComponentBuilder3 setStore(SecondValue store) {
        this.store = store;
        return this;
    }

    public final ComponentBuilder3 setContext(Context context) {
        // Context and options fail fast on null here, while store and module are accepted as given
        // and reach a check only in build.
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    public final ComponentBuilder3 setOptions(TimeRangeSource options) {
        Objects.requireNonNull(options);
        this.options = options;
        return this;
    }

    public final ComponentBuilder3 setModule(ModuleDefinition module) {
        this.module = module;
        return this;
    }

    public final Component build() {
        ContextChecks.require(this.context, Context.class);
        ContextChecks.require(this.options, TimeRangeSource.class);
        ContextChecks.require(this.store, SecondValue.class);
        ContextChecks.require(this.module, ModuleDefinition.class);
        return (Component)(new AdComponent(this.context, this.options, this.store, this.module, null));
    }
}
