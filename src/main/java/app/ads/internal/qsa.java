/*
 * ny4 wrapper over a delegate whose u returns wsa.R for the owning wsa.
 */
package app.ads.internal;

final class qsa extends ny4 {


    final wsa b;


    qsa(wsa owner, ez4 delegate) {
        super(delegate);

        this.b = owner;
    }


    @Override
    public final long u() {
        return wsa.R(
                this.b);
    }
}
