package app.ads.internal;

/**
 * Holds the Alloha token string that Crypt.alh_token gets from the native alha().
 */
public final class k2 {
    public final String a;

    public k2(String token) {
        this.a = token;
    }

    @Override
    public String toString() {
        return a;
    }
}
