/*
 * Mutable builder for o86 objects that holds twenty-three nullable values. It fills them from
 * setters, from a whole o86 in the constructor, or by merging an o86 through t, and M hands the
 * builder to a new o86. The static accessors expose each stored field directly, without copies.
 * Field names stop lining up with o86 names after k: builder l takes o86 m, builder m takes o86 n,
 * and so on up to builder w from o86 x, while o86 l is read only in t.
 */
package okhttp3.internal;

public final class l66 {
    private CharSequence a;
    private CharSequence b;
    private CharSequence c;
    private CharSequence d;
    private CharSequence e;
    /**
     * Byte payload paired with g, which records its kind. s and t store clones, but the copy
     * constructor keeps the source's array reference.
     */
    private byte[] f;
    private Integer g;
    private Integer h;
    private Integer i;
    private Integer j;
    private Boolean k;
    private Integer l;
    private Integer m;
    private Integer n;
    private Integer o;
    private Integer p;
    private Integer q;
    private CharSequence r;
    private CharSequence s;
    private CharSequence t;
    private CharSequence u;
    private CharSequence v;
    private Integer w;

    /**
     * Starts with every field null.
     */
    public l66() {
    }

    /**
     * The n56 argument is never read. This is a direct copy, so null source values overwrite as
     * null, unlike the merge in t.
     */
    l66(o86 source, n56 marker) {
        a = source.a;
        b = source.b;
        c = source.c;
        d = source.d;
        e = source.e;
        f = source.f;
        g = source.g;
        h = source.h;
        i = source.i;
        j = source.j;
        k = source.k;
        l = source.m;
        m = source.n;
        n = source.o;
        o = source.p;
        p = source.q;
        q = source.r;
        r = source.s;
        s = source.t;
        t = source.u;
        u = source.v;
        v = source.w;
        w = source.x;
    }

    static Boolean N(l66 builder) {
        return builder.k;
    }

    static CharSequence O(l66 builder) {
        return builder.d;
    }

    static CharSequence P(l66 builder) {
        return builder.c;
    }

    static CharSequence Q(l66 builder) {
        return builder.b;
    }

    static CharSequence R(l66 builder) {
        return builder.s;
    }

    static CharSequence a(l66 builder) {
        return builder.t;
    }

    static CharSequence b(l66 builder) {
        return builder.e;
    }

    static CharSequence c(l66 builder) {
        return builder.u;
    }

    static CharSequence d(l66 builder) {
        return builder.v;
    }

    static CharSequence e(l66 builder) {
        return builder.a;
    }

    static CharSequence f(l66 builder) {
        return builder.r;
    }

    static Integer g(l66 builder) {
        return builder.g;
    }

    static Integer h(l66 builder) {
        return builder.j;
    }

    static Integer i(l66 builder) {
        return builder.w;
    }

    static Integer j(l66 builder) {
        return builder.n;
    }

    static Integer k(l66 builder) {
        return builder.m;
    }

    static Integer l(l66 builder) {
        return builder.l;
    }

    static Integer m(l66 builder) {
        return builder.q;
    }

    static Integer n(l66 builder) {
        return builder.p;
    }

    static Integer o(l66 builder) {
        return builder.o;
    }

    static Integer p(l66 builder) {
        return builder.i;
    }

    static Integer q(l66 builder) {
        return builder.h;
    }

    /**
     * Returns the builder's own array, so changes made through it alter the stored payload.
     */
    static byte[] r(l66 builder) {
        return builder.f;
    }

    /**
     * Setters return this for chaining and accept null, which clears the field.
     */
    public final l66 A(CharSequence value) {
        u = value;
        return this;
    }

    public final l66 B(Integer value) {
        n = value;
        return this;
    }

    public final l66 C(Integer value) {
        m = value;
        return this;
    }

    public final l66 D(Integer value) {
        l = value;
        return this;
    }

    public final l66 E(Integer value) {
        q = value;
        return this;
    }

    public final l66 F(Integer value) {
        p = value;
        return this;
    }

    public final l66 G(Integer value) {
        o = value;
        return this;
    }

    public final l66 H(CharSequence value) {
        v = value;
        return this;
    }

    public final l66 I(CharSequence value) {
        a = value;
        return this;
    }

    public final l66 J(Integer value) {
        i = value;
        return this;
    }

    public final l66 K(Integer value) {
        h = value;
        return this;
    }

    public final l66 L(CharSequence value) {
        r = value;
        return this;
    }

    /**
     * Each call builds a new o86 from the current state and leaves the builder unchanged.
     */
    public final o86 M() {
        return new o86(this);
    }

    /**
     * bytes must be non-null because it is cloned, and storing a clone keeps later edits to the
     * caller's array out of the builder. While f is still null the bytes are stored whatever the
     * kind, and that kind is recorded in g.
     */
    public final l66 s(byte[] bytes, int kind) {
        // Existing data of kind 3 is only replaced by new data of kind 3
        if (f != null && !h89.f(Integer.valueOf(kind), 3) && h89.f(g, 3)) {
            return this;
        }
        f = (byte[]) bytes.clone();
        g = Integer.valueOf(kind);
        return this;
    }

    /**
     * A null source changes nothing, and only non-null source fields overwrite, so a merge never
     * clears a value already set. When t is called twice, the later source wins for fields that
     * both set.
     */
    public final l66 t(o86 source) {
        if (source != null) {
            CharSequence fromA = source.a;
            if (fromA != null) {
                a = fromA;
            }
            CharSequence fromB = source.b;
            if (fromB != null) {
                b = fromB;
            }
            CharSequence fromC = source.c;
            if (fromC != null) {
                c = fromC;
            }
            CharSequence fromD = source.d;
            if (fromD != null) {
                d = fromD;
            }
            CharSequence fromE = source.e;
            if (fromE != null) {
                e = fromE;
            }
            byte[] fromF = source.f;
            if (fromF != null) {
                // The kind is taken together with the bytes even when source.g is null, and the
                // kind-3 guard from s does not apply here.
                g = source.g;
                f = (byte[]) fromF.clone();
            }
            Integer fromH = source.h;
            if (fromH != null) {
                h = fromH;
            }
            Integer fromI = source.i;
            if (fromI != null) {
                i = fromI;
            }
            Integer fromJ = source.j;
            if (fromJ != null) {
                j = fromJ;
            }
            Boolean fromK = source.k;
            if (fromK != null) {
                k = fromK;
            }
            // Both source.l and source.m feed the same field; source.m wins when set
            Integer fromL = source.l;
            if (fromL != null) {
                l = fromL;
            }
            Integer fromM = source.m;
            if (fromM != null) {
                l = fromM;
            }
            // From here on, each source field lands in the builder field one letter earlier,
            // matching the copy constructor.
            Integer fromN = source.n;
            if (fromN != null) {
                m = fromN;
            }
            Integer fromO = source.o;
            if (fromO != null) {
                n = fromO;
            }
            Integer fromP = source.p;
            if (fromP != null) {
                o = fromP;
            }
            Integer fromQ = source.q;
            if (fromQ != null) {
                p = fromQ;
            }
            Integer fromR = source.r;
            if (fromR != null) {
                q = fromR;
            }
            CharSequence fromS = source.s;
            if (fromS != null) {
                r = fromS;
            }
            CharSequence fromT = source.t;
            if (fromT != null) {
                s = fromT;
            }
            CharSequence fromU = source.u;
            if (fromU != null) {
                t = fromU;
            }
            CharSequence fromV = source.v;
            if (fromV != null) {
                u = fromV;
            }
            CharSequence fromW = source.w;
            if (fromW != null) {
                v = fromW;
            }
            Integer fromX = source.x;
            if (fromX != null) {
                w = fromX;
            }
        }
        return this;
    }

    public final l66 u(CharSequence value) {
        d = value;
        return this;
    }

    public final l66 v(CharSequence value) {
        c = value;
        return this;
    }

    public final l66 w(CharSequence value) {
        b = value;
        return this;
    }

    public final l66 x(CharSequence value) {
        s = value;
        return this;
    }

    public final l66 y(CharSequence value) {
        t = value;
        return this;
    }

    public final l66 z(CharSequence value) {
        e = value;
        return this;
    }
}
