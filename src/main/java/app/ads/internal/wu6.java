/*
 * Abstract pu6 whose subclasses build a tu6 from a gy6, a zc7 and a uu6, and supply z().
 */
package app.ads.internal;

public abstract class wu6 implements pu6 {
    public abstract tu6 a(
            gy6 first,
            zc7 second,
            uu6 third
    );

    @Override
    public abstract yy6 z();
}
