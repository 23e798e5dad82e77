/*
 * A Lazy2 that fetches the instance from StateSwitcherSingleton.INSTANCE on each get.
 */
package app.ads.internal;

public final class StateSwitcherProvider implements Lazy2 {
    @Override
    public final Object get() {
        return StateSwitcherSingleton.INSTANCE.getInstance();
    }
}
