/*
 * Interface with a single method that returns a String.
 */
package app.ads.internal;

public interface go0 {
    String a();
}
