/*
 * Adds P(), returning an a0a, to a type that is both Cloneable and b0a.
 */
package app.ads.internal;

public interface zz9 extends Cloneable, b0a {
    a0a P();
}
