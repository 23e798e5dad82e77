/*
 * Contract for seeking to a millisecond position, attaching a jaa listener, and querying long and
 * boolean state.
 */
package app.ads.internal;

public interface wta {
    long A();

    void a(long positionMs);

    boolean b(jaa listener);

    boolean t();

    long z();
}
