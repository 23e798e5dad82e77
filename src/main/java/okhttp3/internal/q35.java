/*
 * Base for named kb5 objects with a mutable property map: b is the name and c maps property names
 * to kb5 values. a() answers "toString" with the name as an le5 and hands any other name to v45.a,
 * while subclasses supply b(). equals and hashCode depend on the name alone. As a number the
 * object gives NaN, as a boolean true, and as a string its name.
 */
package okhttp3.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class q35 implements kb5, d75 {

    protected final String b;
    protected final Map c = new HashMap();

    public q35(String b) {
        this.b = b;
    }

    @Override
    public final kb5 a(String str, vg9 scope, List args) {
        return "toString".equals(str) ? new le5(this.b) : v45.a(this, new le5(str), scope, args);
    }

    public abstract kb5 b(vg9 scope, List args);

    public final String c() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        return this.b != null ? this.b.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean retVal = false;
        if (this == other) {
            retVal = true;
        } else if (other instanceof q35) {
            q35 event = (q35) other;
            // Two q35 objects with the same non-null name are equal even if their subclasses or
            // properties differ; a null name makes an object equal only to itself.
            retVal = this.b != null ? this.b.equals(event.b) : false;
        }
        return retVal;
    }

    @Override
    public final kb5 g(String key) {
        // A missing key gives kb5.C1 rather than null.
        return this.c.containsKey(key) ? (kb5) this.c.get(key) : kb5.C1;
    }

    @Override
    public final void k0(String name, kb5 value) {
        // A null value removes the key, so j0 then reports false for it.
        if (value == null) {
            this.c.remove(name);
        } else {
            this.c.put(name, value);
        }

    }

    @Override
    public final boolean j0(String propertyName) {
        return this.c.containsKey(propertyName);
    }

    @Override
    public final Iterator s() {
        return v45.b(this.c);
    }

    @Override
    public kb5 n() {
        return this;
    }

    @Override
    public final Double o() {
        return Double.NaN;
    }

    @Override
    public final Boolean p() {
        return true;
    }

    @Override
    public final String m() {
        return this.b;
    }

}
