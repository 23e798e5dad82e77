/*
 * Defers loading a Firebase ComponentRegistrar. Each get call asks the shared RegistrarLoader
 * instance to load the stored registrar, and nothing is cached in this class.
 */
package app.ads.internal;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider2 implements InstanceSupplier {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider2(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        return RegistrarLoader.instance.load(this.registrar);
    }
}
