/*
 * Returns gy8's executor after passing it to v2a.b. The static a() returns ly8's instance.
 */
package app.ads.internal;

public final class my8 implements n2a {
    public static my8 a() {
        return ly8.a();
    }

    @Override
    public final Object z() {
        vi9 executor = gy8.a();
        v2a.b(executor);
        return executor;
    }
}
