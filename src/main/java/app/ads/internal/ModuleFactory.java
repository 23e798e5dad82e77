/*
 * Factory yielding the Module held by a ModuleSource; get asks the source again on every call and
 * passes the result through Preconditions3.requireNonNullProvided, with no caching here.
 */
package app.ads.internal;

public final class ModuleFactory implements Factory<Module> {
    private final ModuleSource module;

    public ModuleFactory(ModuleSource module) {
        this.module = module;
    }

    public static ModuleFactory create(ModuleSource module) {
        return new ModuleFactory(module);
    }

    public static Module provide(ModuleSource module) {
        return Preconditions3.requireNonNullProvided(module.getModule());
    }

    @Override
    public Module get() {
        return provide(this.module);
    }
}
