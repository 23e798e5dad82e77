/*
 * Serializable value describing a callable reference by arity, receiver, owner class, name,
 * signature and flags. equals and hashCode cover all seven stored fields, so equal descriptors
 * hash alike; toString is delegated to e43.g.
 */
package okhttp3.internal;

import java.io.Serializable;

public class y1 implements r02, Serializable {
    private final int g;
    private final Class c;
    protected final Object b_3;
    private final boolean f;
    private final int h;
    private final String d;
    private final String e;

    public y1(int arity, Class owner, String name, String signature, int flags) {
        // Stores ub.h as the receiver when none is given.
        this(arity, ub.h, owner, name, signature, flags);
    }

    public y1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.b_3 = receiver;
        this.c = owner;
        this.d = name;
        this.e = signature;
        boolean topLevel = false;
        // Bit 0 of flags goes to f, and the rest, shifted right once, goes to h; for example,
        // flags 5 gives f true and h 2.
        if ((flags & 1) == 1) {
            topLevel = true;
        }
        this.f = topLevel;
        this.g = arity;
        this.h = flags >> 1;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof y1)) {
            return false;
        }
        y1 other = (y1) obj;
        // d and e are compared with equals and must be non-null, while receiver and owner go
        // through bc2.c.
        if (this.f != other.f || this.g != other.g || this.h != other.h || !bc2.c(this.b_3, other.b_3) || !bc2.c(this.c, other.c) || !this.d.equals(other.d) || !this.e.equals(other.e)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int getArity() {
        return this.g;
    }

    @Override
    public int hashCode() {
        Object obj = this.b_3;
        int receiverHash = obj != null ? obj.hashCode() : 0;
        Class cls = this.c;
        int ownerHash = cls != null ? cls.hashCode() : 0;
        // A null receiver or owner hashes as 0, and f contributes 1231 or 1237, matching
        // Boolean.hashCode.
        return ((((((((((receiverHash * 31) + ownerHash) * 31) + this.d.hashCode()) * 31) + this.e.hashCode()) * 31) + (this.f ? 1231 : 1237)) * 31) + this.g) * 31 + this.h;
    }

    @Override
    public String toString() {
        return e43.g(this);
    }
}
