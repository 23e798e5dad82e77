/*
 * Hands a name and value to the target returned by ue6.J when run, dropping them if that target is
 * null then.
 */
package app.ads.internal;

final class je6 implements Runnable {
    final ue6 d;
    final String b;
    final String c;

    je6(ue6 outer, String name, String value) {
        this.d = outer;
        this.b = name;
        this.c = value;
    }

    @Override
    public final void run() {
        if (ue6.J(d) != null) {
            ue6.J(d).b(b, c);
        }
    }
}
