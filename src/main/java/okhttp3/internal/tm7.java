/*
 * Each z() call casts the result of d3a.z() to db7 and wraps it, with pd6.f, in a new pb7.
 */
package okhttp3.internal;

public final class tm7
        implements n2a {
    private final d3a a;

    public tm7(d3a dbProv) {
        a = dbProv;
    }

    @Override
    public final Object z() {
        db7 db = (db7) a.z();
        return new pb7(db, pd6.f);
    }
}
