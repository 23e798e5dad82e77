package app.ads.internal;

/**
 * Interface with a single no-argument refresh method.
 */
public interface Refreshable3 {
    void refresh();
}
