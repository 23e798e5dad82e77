/*
 * Immutable holder of one int index, taken from the constructor's first argument.
 */
package app.ads.internal;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index, int sequence, boolean random){
        this.index = index;
    }
}
