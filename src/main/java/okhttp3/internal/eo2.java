/*
 * Abstract base with two String getters, a v63 getter and a protected Object getter, plus a
 * callback interface c that takes an eo2.
 */
package okhttp3.internal;

public abstract class eo2 {
    public abstract String a();

    public abstract String b();

    public abstract v63 c();

    protected abstract Object d();

    public abstract static class a {}

    public abstract static class b {}

    public interface c {
        void a(eo2 source);
    }
}
