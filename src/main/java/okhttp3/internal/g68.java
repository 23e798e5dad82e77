/*
 * Holds a creator with a config, a context and a policy. a(o) forwards all four and its argument
 * to creator.c and returns the result, letting any pj6 propagate.
 */
package okhttp3.internal;

public final class g68 implements qh9 {
    public final j68 creator;
    public final ku8 config;
    public final zu8 context;
    public final mn7 policy;

    public g68(final j68 creator, final ku8 config, final zu8 context, final mn7 policy) {
        this.creator = creator;
        this.config = config;
        this.context = context;
        this.policy = policy;
    }

    @Override
    public final vg2 a(final Object o) throws pj6 {
        return this.creator.c(this.config, this.context, this.policy, o);
    }
}
