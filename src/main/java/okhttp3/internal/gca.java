package okhttp3.internal;

import java.util.List;

final class gca extends q35 {
    final ifa d;

    gca(rda owner, String name, ifa store) {
        super("getValue");
        d = store;
    }

    // Looks up the first argument; falls back to the second when nothing is found.
    @Override
    public final kb5 b(vg9 context, List list) {
        d1a.h("getValue", 2, list);
        kb5 key = context.b((kb5) list.get(0));
        // Both arguments are evaluated up front, so the fallback is evaluated even when the key
        // resolves.
        kb5 fallback = context.b((kb5) list.get(1));
        String keyText = key.m();
        String value = d.a(keyText);
        return value != null ? new le5(value) : fallback;
    }
}
