/*
 * Deep equality check for two Bundles: two nulls match, one null does not, and sizes must agree
 * before any key is compared. Each key of the first must exist in the second; nested Bundles
 * recurse, arrays of any component type are compared slot by slot through gs2.a, and all other
 * values use equals.
 */
package okhttp3.internal;

import android.os.Bundle;

import java.lang.reflect.Array;

public final class cd6 {
    public static boolean areBundlesEqual(Bundle bundle, Bundle otherBundle) {
        Object value;
        if (bundle == null || otherBundle == null) {
            return bundle == otherBundle;
        }
        // Equal sizes plus every key of the first being present in the second means the key sets
        // are identical, so no reverse pass over the second Bundle is needed.
        if (bundle.size() != otherBundle.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (!otherBundle.containsKey(key)) {
                return false;
            }
            value = bundle.get(key);
            Object otherValue = otherBundle.get(key);
            // A null value on either side matches only another null.
            if (value == null || otherValue == null) {
                // Example: {a:null, b:1} and {a:null, b:2} still differ at key b when key a comes first.
                if (value != otherValue) {
                    return false;
                }
                continue;
            }
            if (value instanceof Bundle) {
                if (!(otherValue instanceof Bundle) || !areBundlesEqual((Bundle) value, (Bundle) otherValue)) {
                    return false;
                }
            } else if (value.getClass().isArray()) {
                // Array.getLength and Array.get handle primitive and object arrays alike, so int[]
                // and String[] both take this path.
                int length = Array.getLength(value);
                if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!gs2.a(Array.get(value, i), Array.get(otherValue, i))) {
                        return false;
                    }
                }
                continue;
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }
}
