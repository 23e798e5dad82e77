package app.ads.internal;

/**
 * Holds the Alloha token string that Crypt.alh_token gets from the native alha().
 */
public final class AllohaToken {
    public final String a;

    public AllohaToken(String token) {
        this.a = token;
    }

    @Override
    public String toString() {
        return a;
    }
}
