/*
 * Release guard. a() returns a new instance whose flag is set by b(true), after which c() throws
 * IllegalStateException; b(false) clears it again. The private constructor means the nested class
 * is the only subtype.
 */
package app.ads.internal;

public abstract class gn3 {
    private static class b extends gn3 {
        /**
         * Volatile, so a release flagged on one thread is seen by c() on another.
         */
        private volatile boolean a = false;

        b() {
        }

        @Override
        public void b(boolean value) {
            this.a = value;
        }

        @Override
        public void c() {
            if (this.a) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    private gn3() {
    }

    public static gn3 a() {
        return new b();
    }

    // throws once released
    public abstract void c();

    abstract void b(boolean value);
}
