/*
 * Package-private BaseSession subtype built from a SessionConfig, adding no members of its own.
 */
package app.ads.internal;

final class DefaultSession extends BaseSession {
    DefaultSession(SessionConfig sessionConfig) {
    }
}
