/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.ads.internal;

public abstract class AbstractBase {
}
