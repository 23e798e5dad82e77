/*
 * Provider of tl. Both get() and the static a() pass the module's a() value through cy2.d, and b()
 * wraps a module in a new provider.
 */
package okhttp3.internal;

public final class cr0 implements bw1<tl> {
    private final br0 a;

    public cr0(br0 module) {
        this.a = module;
    }

    @Override
    public tl get() {
        return a(this.a);
    }

    public static tl a(br0 module) {
        return cy2.d(module.a());
    }

    public static cr0 b(br0 module) {
        return new cr0(module);
    }
}
