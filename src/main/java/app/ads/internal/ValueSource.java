/*
 * Interface extending Provider2 with no members of its own; SignalGenerationTask implements it.
 */
package app.ads.internal;

public interface ValueSource extends Provider2 {
}
