package okhttp3.internal;

/**
 * Shared constants built once when the class loads. Six of them are made by wt9.a from singletons
 * and cast to ln9, tm9 or yl9; the others are a qo9 and a jq9.
 */
public final class cq9 {
    public static final ln9 a = (ln9) wt9.a(wp9.a);
    public static final ln9 b = (ln9) wt9.a(xp9.a);
    public static final tm9 c = (tm9) wt9.a(yp9.a);
    public static final tm9 d = (tm9) wt9.a(zp9.a);
    public static final yl9 e = (yl9) wt9.a(aq9.a);
    public static final yl9 f = (yl9) wt9.a(bq9.a);
    public static final qo9 g = qo9.c(po9.b);
    public static final jq9 h = jq9.c(iq9.b);
}
