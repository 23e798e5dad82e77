/*
 * Single-method interface for objects that expose a text label.
 */
package app.ads.internal;

public interface Labeled {
    String getLabel();
}
