/*
 * Marker interface that adds no members to BaseSink.
 */
package okhttp3.internal;

public interface LegacySink extends BaseSink {
}
