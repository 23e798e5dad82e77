package okhttp3.internal;

/**
 * Final class that declares no members.
 */
public final class g0a {
}
