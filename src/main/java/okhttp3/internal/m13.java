/*
 * Class with a private constructor and no members, so it cannot be created from outside.
 */
package okhttp3.internal;

public final class m13 {
    private m13() {}
}
