/*
 * Mutable container with a single public Holder4 field, initially null.
 */
package app.ads.internal;

public final class ValueHolder6 {
    public Holder4 value;
}
