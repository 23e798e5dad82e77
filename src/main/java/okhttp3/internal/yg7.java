/*
 * Fluent builder for an ah7. Setters a, b, d, e and f each store one value, and a later call
 * replaces an earlier one. Method c fills per-format factory and handler maps. g() hands the
 * builder itself to ah7, which reads these package-visible fields.
 */
package okhttp3.internal;

public final class yg7 {
    zr5 a;
    wr5 b;
    final cl3 f = new cl3<>();
    final cl3 g = new cl3<>();
    ms5 c;
    js5 d;
    bx5 e;

    public final yg7 a(wr5 value) {
        this.b = value;
        return this;
    }

    public final yg7 b(zr5 value) {
        this.a = value;
        return this;
    }

    public final yg7 c(String format, fs5 factory, cs5 handler) {
        this.f.put(format, factory);
        // A null handler leaves any handler already registered for this format in place.
        if (handler != null) {
            this.g.put(format, handler);
        }
        return this;
    }

    public final yg7 d(bx5 value) {
        this.e = value;
        return this;
    }

    public final yg7 e(js5 value) {
        this.d = value;
        return this;
    }

    public final yg7 f(ms5 value) {
        this.c = value;
        return this;
    }

    public final ah7 g() {
        return new ah7(this);
    }
}
