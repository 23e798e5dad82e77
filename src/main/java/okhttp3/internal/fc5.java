/*
 * Stateless singleton implementation of pda, reached through the static field a.
 */
package okhttp3.internal;

public final class fc5
implements pda {
    public static final fc5 a = new fc5();

    private fc5() {
    }
}
