package app.ads.internal;

/**
 * Contract with a method a taking a session, a resolver and an object, plus n.
 */
public interface yr8 {
    vg2 a(zr8 session, xr8 resolver, Object obj);

    Object n();
}
