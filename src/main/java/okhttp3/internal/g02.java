package okhttp3.internal;

/**
 * Generic interface with type parameter R that declares no methods.
 */
public interface g02<R> {
}
