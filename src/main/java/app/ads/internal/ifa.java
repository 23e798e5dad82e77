/*
 * Contract for one method that maps an input string to a string.
 */
package app.ads.internal;

public interface ifa {
    String a(String input);
}
