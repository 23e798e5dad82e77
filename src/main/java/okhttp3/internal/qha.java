/*
 * Stateless pda implementation that can only be reached through the shared instance a, because its
 * constructor is private.
 */
package okhttp3.internal;

public final class qha implements pda {

    public static final qha a = new qha();

    private qha() {
        // Empty constructor.
    }

}
