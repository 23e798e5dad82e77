/*
 * Loader callback for bt6: a failure posts ys6 with the cause, response and URL to bt6.f(owner).P,
 * while a success posts zs6 with the page cast to String.
 */
package okhttp3.internal;

final class at6 implements fi9 {
    final bt6 c;
    final w19 a;
    final String b;

    at6(bt6 owner, w19 response, String originalUrl) {
        this.c = owner;
        this.a = response;
        this.b = originalUrl;
    }

    @Override
    public final void a(Throwable cause) {
        bt6.f(this.c).P(
                new ys6(this, cause, this.a, this.b));
    }

    @Override
    public final void b(Object page) {
        bt6.f(this.c).P(
                new zs6(this.a, (String) page));
    }
}
