/*
 * Declares four no-argument boolean queries for implementers to answer.
 */
package okhttp3.internal;

public interface iha {

    boolean A();

    boolean n();

    boolean u();

    boolean z();
}
