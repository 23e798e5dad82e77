/*
 * Abstract module that exposes a request pipeline, a session and a listener holder, and builds
 * loaders from a view config or from a source; subclasses supply each of them.
 */
package app.ads.internal;

public abstract class AdModule {
    public abstract AdRequestPipeline getPipeline();

    public abstract AdSession getSession();

    public abstract AdLoader createLoader(
            LoaderOwner owner, LoaderType type, ViewConfig view
    );

    public abstract SourceLoader createSourceLoader(
            LoaderOwner owner, LoaderType type, Source view
    );

    public abstract AdListenerHolder getListenerHolder();
}
