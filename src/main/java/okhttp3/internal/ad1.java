/*
 * Implements j14 by casting the argument to String, so non-strings throw ClassCastException, then
 * returning id1.N.
 */
package okhttp3.internal;

public final class ad1 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return id1.N((String) obj);
    }
}
