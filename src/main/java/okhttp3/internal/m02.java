/*
 * Interface with eight parameter types and result R that adds no methods to g02.
 */
package okhttp3.internal;

public interface m02<P1, P2, P3, P4, P5, P6, P7, P8, R> extends g02<R> {

}
