/*
 * Applies a stored name/value pair to an object by casting it to ya7 and calling b(name, value).
 */
package okhttp3.internal;

public final class ta7 implements h97 {
    public final String a;
    public final String b;

    public ta7(String name, String value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public final void a(Object obj) {
        ((ya7) obj).b(a, b);
    }
}
