/*
 * Chooses a wrapper for a ValueSupplier based on the supplier's type.
 */
package app.ads.internal;

import java.io.Serializable;

public final class Wrappers {
    public static ValueSupplier wrapIfNeeded(ValueSupplier valueSupplier) {
        // A supplier that is already one of the two wrapper types is returned unchanged, so
        // wrapping twice has no further effect.
        if ((valueSupplier instanceof NonSerializableSupplier) || (valueSupplier instanceof MemoizingSupplier)) {
            return valueSupplier;
        }
        // Serializable suppliers get MemoizingSupplier, and all others get
        // NonSerializableSupplier.
        return valueSupplier instanceof Serializable ? new MemoizingSupplier(valueSupplier) : new NonSerializableSupplier(valueSupplier);
    }

    public static ValueSupplier wrap(Object obj) {
        return new InstanceSupplier(obj);
    }
}
