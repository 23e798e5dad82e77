/*
 * Provider of a Boolean whose get returns the module's F flag. The static c reads the flag without
 * an instance.
 */
package app.ads.internal;

public final class mz implements bw1<Boolean> {
    private final iy a;

    public mz(iy module) {
        this.a = module;
    }

    public static mz a(iy module) {
        return new mz(module);
    }

    public static boolean c(iy module) {
        return module.F();
    }

    @Override
    public Boolean get() {
        return c(a);
    }
}
