/*
 * Interface with two boolean queries, isReady and isActive, that implementers answer about their
 * own state.
 */
package okhttp3.internal;

public interface rla {

  boolean isReady();

  boolean isActive();
}
