/*
 * Interface exposing four getters, returning vr8, k19, iv8 and yy6 values.
 */
package okhttp3.internal;

public interface u17 {
    vr8 l();
    k19 o();
    iv8 p();
    yy6 z();
}
