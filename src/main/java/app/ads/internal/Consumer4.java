/*
 * Declares a single-method callback taking one untyped argument and returning nothing.
 */
package app.ads.internal;

public interface Consumer4 {
    void accept(Object param);
}
