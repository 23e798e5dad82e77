/*
 * Declares an abstract subtype of ok9 that adds no members.
 */
package app.ads.internal;

public abstract class gl9 extends ok9 {
}
