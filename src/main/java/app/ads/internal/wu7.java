/*
 * Builds a vu7 from the two shared pd6 executors, a client produced by the third provider, and a
 * verifier wrapped from the fourth.
 */
package app.ads.internal;

public final class wu7 implements n2a {

    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;

    public wu7(d3a first, d3a second, d3a third, d3a fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final vu7 z() {
        vi9 mainExecutor = pd6.b;
        // Each executor goes through v2a.b before use, the main one first.
        v2a.b(mainExecutor);
        vi9 backgroundExecutor = pd6.a;
        v2a.b(backgroundExecutor);
        // The third provider must be an lv7, or this cast throws ClassCastException.
        ew7 client = ((lv7) this.c).z();
        h2a verifier = m2a.a(this.d);
        return new vu7(mainExecutor, backgroundExecutor, client, verifier);
    }
}
