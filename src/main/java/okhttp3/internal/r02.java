package okhttp3.internal;

/**
 * A function type that also reports how many parameters it takes.
 */
public interface r02<R> extends g02<R> {
    /**
     * Returns the arity of this function type.
     */
    int getArity();
}
