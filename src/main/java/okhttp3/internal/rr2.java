/*
 * A j14 predicate that casts its argument to String and returns sr2.a's verdict.
 */
package okhttp3.internal;

public final class rr2 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return sr2.a((String) obj);
    }
}
