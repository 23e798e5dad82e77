/*
 * Abstract base whose final toString returns the text of the subclass's value(); a null value
 * throws.
 */
package app.ads.internal;

public abstract class ValueWrapper {
    protected ValueWrapper() {
    }

    protected abstract Object value();

    @Override
    public final String toString() {
        return value().toString();
    }

}
