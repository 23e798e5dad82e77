/*
 * Interface with two boolean queries, u and z.
 */
package okhttp3.internal;

public interface yha {

    boolean u();

    boolean z();
}
