/*
 * Creates one hm6 when the class loads and returns that same instance from every a() call.
 */
package app.ads.internal;

final class gm6 {
    private static final hm6 a = new hm6();

    static hm6 a() {
        return a;
    }
}
