package app.ads.internal;

/**
 * A function with nine parameters.
 */
public interface n02<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
        extends g02<R> {}
