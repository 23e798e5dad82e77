/*
 * Abstract base; subclasses must use the constructor taking a ConstructorMarker.
 */
package app.ads.internal;

public abstract class SealedBase {
    private SealedBase() {
    }

    public SealedBase(ConstructorMarker defaultConstructor) {
        this();
    }
}
