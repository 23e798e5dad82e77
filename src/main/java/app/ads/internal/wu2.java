/*
 * Wraps a Class and a module name as a ce; equality and hashing depend only on the wrapped Class.
 */
package app.ads.internal;

public final class wu2 implements ce {
    private final Class<?> a;
    private final String b;

    public wu2(Class<?> jClass, String moduleName) {
        bc2.h(jClass, "jClass");
        bc2.h(moduleName, "moduleName");
        this.a = jClass;
        this.b = moduleName;
    }

    @Override
    public Class<?> c() {
        return this.a;
    }

    @Override
    public boolean equals(Object other) {
        // The module name takes no part, so wrappers of String.class with modules "x" and "y" are
        // equal.
        return other instanceof wu2 &&
                bc2.c(c(), ((wu2) other).c());
    }

    @Override
    public int hashCode() {
        return c().hashCode();
    }

    @Override
    public String toString() {
        // Output is the class's own toString followed by a fixed note.
        return c().toString() + " (Kotlin reflection is not available)";
    }
}
