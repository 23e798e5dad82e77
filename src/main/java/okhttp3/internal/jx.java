/*
 * Contract for an object holding a gx border: h applies one with an mv1 resolver, and getters
 * return the border and its hx drawer.
 */
package okhttp3.internal;

public interface jx {
    void h(gx border, mv1 resolver);

    hx getDivBorderDrawer();

    gx getBorder();
}
