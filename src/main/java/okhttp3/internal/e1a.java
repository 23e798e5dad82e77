package okhttp3.internal;

/**
 * Declares no members, so only the type itself carries meaning here.
 */
public final class e1a {
}
