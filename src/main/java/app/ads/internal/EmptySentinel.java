/*
 * A stateless SentinelType with one shared instance; the private constructor stops other code from
 * creating more.
 */
package app.ads.internal;

public final class EmptySentinel implements SentinelType {
    public static final EmptySentinel INSTANCE = new EmptySentinel();

    private EmptySentinel() {
    }
}
