/*
 * Interface with three boolean queries that implementers answer about their state: pending, ready
 * and active.
 */
package okhttp3.internal;

public interface rma
{
    boolean isPending();

    boolean isReady();

    boolean isActive();
}
