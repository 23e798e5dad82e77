package okhttp3.internal;

/**
 * Empty interface that declares no methods of its own.
 */
public interface b1a {}
