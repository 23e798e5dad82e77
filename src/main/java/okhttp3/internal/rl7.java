/*
 * Holds seven collaborators and wires them into a processor in configure. configure gets a helper
 * from vl7.b and gives it four of the collaborators plus a ql7 built around the loader. It then
 * passes config and settings to processor.e, which runs after the helper call.
 */
package okhttp3.internal;

public final class rl7 {

    private final ou8 settings;
    private final o27 primary;
    private final a47 loader;
    private final f57 mapper;
    private final r57 fetcher;
    private final o87 store;
    private final ku8 config;

    public rl7(final o27 primary, final a47 loader, final f57 mapper, final r57 fetcher, final o87 store, final ku8 config, final ou8 settings) {
        this.primary = primary;
        this.loader = loader;
        this.mapper = mapper;
        this.fetcher = fetcher;
        this.store = store;
        this.config = config;
        this.settings = settings;
    }

    public final void configure(final vl7 processor) {
        final a47 loader = this.loader;
        final hl7 helper = vl7.b(processor);
        // getClass() throws NullPointerException on a null loader, so that failure comes before
        // the helper receives anything.
        loader.getClass();
        final ql7 wrapper = new ql7(loader);
        helper.a(
                primary, mapper, fetcher, store, wrapper
        );
        processor.e(config, settings);
    }
}
