/*
 * An s1a whose superclass receives the name "moov".
 */
package okhttp3.internal;

public final class fb5 extends s1a {
    public fb5() {
        super("moov");
    }
}
