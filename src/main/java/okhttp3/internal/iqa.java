package okhttp3.internal;

/**
 * Declares an empty interface with no methods or constants.
 */
public interface iqa {
}
