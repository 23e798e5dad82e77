/*
 * Declares three methods, a, b and c, that each return a long.
 */
package app.ads.internal;

public interface je {
    long a();

    long b();

    long c();
}
