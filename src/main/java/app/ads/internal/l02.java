/*
 * Seven-parameter function type that adds no methods to g02.
 */
package app.ads.internal;

public interface l02<P1, P2, P3, P4, P5, P6, P7, R> extends g02<R> {
}
