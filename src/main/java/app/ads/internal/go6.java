/*
 * Builder for a dl6. The gl6 and xp6 parts must be set through b() and c() before a() is called.
 * a() passes each required part with its class to v2a.c, fills the yz8, oq6 and mw8 slots, and
 * returns a new hn6 built from all five parts.
 */
package app.ads.internal;

final class go6 {
    private gl6 a;
    private xp6 b;
    private yz8 c;
    private oq6 d;
    private mw8 e;

    go6(fo6 unused) {
    }

    public final go6 b(gl6 module) {
        this.a = module;
        return this;
    }

    public final go6 c(xp6 dependencies) {
        this.b = dependencies;
        return this;
    }

    public final dl6 a() {
        v2a.c(this.a, gl6.class);
        v2a.c(this.b, xp6.class);
        // No setters exist for these three parts. The first a() call creates them, and later a()
        // calls on the same builder reuse those instances.
        if (this.c == null) {
            this.c = new yz8();
        }
        if (this.d == null) {
            this.d = new oq6();
        }
        if (this.e == null) {
            this.e = new mw8();
        }
        return new hn6(this.a, this.b, this.c, this.d, this.e, null);
    }
}
