package okhttp3.internal;

/**
 * Declares no methods; implementing it only marks a type.
 */
public interface tn3 {}
