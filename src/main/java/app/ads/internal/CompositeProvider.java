/*
 * Builds a CompositeComponent from eleven injected providers. The constructor stores each
 * Provider2 in its own field. get() asks every provider once, in field order, casts each result to
 * the type the CompositeComponent constructor expects, and passes the results by position. Field
 * names do not match the types they produce, so position alone sets the pairing: stateProvider
 * feeds the first argument and actionProvider the last.
 */
package app.ads.internal;

public final class CompositeProvider implements ValueSource {

    private final Provider2 stateProvider;
    private final Provider2 styleProvider;
    private final Provider2 sizeProvider;
    private final Provider2 fontProvider;
    private final Provider2 colorProvider;
    private final Provider2 marginProvider;
    private final Provider2 paddingProvider;
    private final Provider2 borderProvider;
    private final Provider2 sourceProvider;
    private final Provider2 hintProvider;
    private final Provider2 actionProvider;

    /**
     * Parameters are stored one to one in declaration order; the parameter named provider goes to
     * sourceProvider and textColor goes to colorProvider.
     */
    public CompositeProvider(
            Provider2 state,
            Provider2 style,
            Provider2 size,
            Provider2 font,
            Provider2 textColor,
            Provider2 margin,
            Provider2 padding,
            Provider2 border,
            Provider2 provider,
            Provider2 hint,
            Provider2 action
    ) {
        stateProvider = state;
        styleProvider = style;
        sizeProvider = size;
        fontProvider = font;
        colorProvider = textColor;
        marginProvider = margin;
        paddingProvider = padding;
        borderProvider = border;
        sourceProvider = provider;
        hintProvider = hint;
        actionProvider = action;
    }

    /**
     * Each call builds a new CompositeComponent. If a provider returns an object of another type,
     * its cast throws ClassCastException before the component is constructed, though the providers
     * before it have already been asked.
     */
    @Override public final Object get() {
        AdClickSetListener requirements = (AdClickSetListener) stateProvider.get();
        SetSubscriber handle = (SetSubscriber) styleProvider.get();
        CheckerComponent checker = (CheckerComponent) sizeProvider.get();
        EnricherComponent enricher = (EnricherComponent) fontProvider.get();
        StartableSetAdapter defaults = (StartableSetAdapter) colorProvider.get();
        ValidatorComponent validator = (ValidatorComponent) marginProvider.get();
        WrapperComponent wrapper = (WrapperComponent) paddingProvider.get();
        ListenerSet2 listener = (ListenerSet2)
                borderProvider.get();
        CacheComponent cache = (CacheComponent) sourceProvider.get();
        AdObserverSet state = (AdObserverSet) hintProvider.get();
        AssetsComponent assets = (AssetsComponent) actionProvider.get();
        return new CompositeComponent(requirements, handle, checker, enricher, defaults,
                validator, wrapper, listener, cache, state, assets);
    }

}
