/*
 * Single flag telling whether a value is unsigned.
 */
package app.ads.internal;

public interface Unsigned {

    boolean isUnsigned();

}
