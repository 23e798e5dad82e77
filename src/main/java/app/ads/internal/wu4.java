/*
 * Pairs an rg6 with an xe6; the factory builds a fresh pair whose xe6 is a new if6.
 */
package app.ads.internal;

public final class wu4 {
    public final rg6 b;
    public final xe6 a;

    public wu4(rg6 first, xe6 second) {
        this.b = first;
        this.a = second;
    }

    public static wu4 a() {
        return new wu4(new rg6(), new if6());
    }
}
