/*
 * ez2 subclass that passes receiver, owner, name, signature and flags unchanged to its parent
 * constructor.
 */
package okhttp3.internal;

public class fz2 extends ez2 {
    public fz2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
