/*
 * Provider whose get returns cy2.d applied to the module's d value. The static c does the same
 * without an instance.
 */
package app.ads.internal;

public final class my implements bw1<lr> {
    private final iy a;

    public my(iy module) {
        this.a = module;
    }

    public static my a(iy module) {
        return new my(module);
    }

    public static lr c(iy module) {
        return cy2.d(module.d());
    }

    @Override
    public lr get() {
        return c(a);
    }
}
