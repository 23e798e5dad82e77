/*
 * Immutable value holder that pairs an Android Context with an e6a and gives u4a value semantics,
 * with equality, hashing and a readable string built from both fields.
 */
package okhttp3.internal;

import android.content.Context;

final class m1a extends u4a {
    private final Context a;
    private final e6a b;

    m1a(Context context, e6a hermeticFileOverrides) {
        this.a = context;
        this.b = hermeticFileOverrides;
    }

    @Override
    final Context a() {
        return this.a;
    }

    @Override
    final e6a b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Matches any u4a through its accessors, not only m1a, so equal pairs from other
        // implementations compare equal.
        if (other instanceof u4a) {
            u4a that = (u4a) other;
            if (this.a.equals(that.a())) {
                e6a overrides = this.b;
                // The e6a may be null and two nulls count as equal, while the Context is
                // dereferenced directly.
                if (overrides == null ? that.b() == null : overrides.equals(that.b())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.a.hashCode() ^ 1000003;
        e6a overrides = this.b;
        // A null e6a contributes 0, which keeps hashing consistent with the null-aware equals.
        return hash * 1000003 ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.a.toString() + ", hermeticFileOverrides=" + this.b + "}";
    }
}
