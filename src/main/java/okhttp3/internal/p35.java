/*
 * Stateless pda singleton exposed as a; the private constructor keeps other code from creating
 * more instances.
 */
package okhttp3.internal;

public final class p35
        implements pda {
    public static final p35 a = new p35();

    private p35() {}
}
