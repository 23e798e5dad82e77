package okhttp3.internal;

import android.content.Context;

/**
 * Factory whose z call takes a Context and an e96 config from its two providers and returns a new
 * ll5 built from them, with a null third argument.
 */
public final class g07 implements n2a {
    private final f07 a;
    private final d3a b;
    private final d3a c;

    public g07(f07 factory, d3a contextProvider, d3a configProvider) {
        this.a = factory;
        this.b = contextProvider;
        this.c = configProvider;
    }

    @Override
    public final Object z() {
        Context context = (Context)this.b.z();
        e96 config = (e96)this.c.z();
        return new ll5(context, config, null);
    }
}
