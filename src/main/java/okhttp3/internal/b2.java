package okhttp3.internal;

/**
 * Two readiness states, NOT_READY and READY, in that declaration order.
 */
public enum b2 {
    NOT_READY, READY
}
