package okhttp3.internal;

/**
 * Declares no members, so only the type itself carries meaning here.
 */
public class dz9 {
}
