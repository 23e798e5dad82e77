/*
 * Holds client connection settings built from Android Account and gms Scope objects: an optional
 * account, requested scopes, per-API wr4 configs that carry their own scopes, a popup view and
 * gravity, the client package and name, and an al3 policy. The constructor replaces null inputs
 * with defaults and precomputes the union of all scopes. The nested builder a collects account,
 * scopes, package and name and passes defaults for the rest. Only j, set through i(), can change
 * after construction.
 */
package okhttp3.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ge {
    private Integer j;
    private final Account a;
    private final Set<Scope> b;
    private final Map<com.google.android.gms.common.api.a<?>, wr4> d;
    private final View f;
    private final int e;
    private final String g;
    private final String h;
    private final al3 i;
    private final Set<Scope> c;

    public ge(Account account, Set<Scope> scopes, Map<com.google.android.gms.common.api.a<?>, wr4> clientConfigs,
            int popupGravity, View view, String clientPackage, String clientName, al3 policy,
            boolean suppressDebugWarnings) {
        a = account;
        // Null scopes become an empty set; otherwise a read-only view of the caller's set is kept,
        // so later changes to that set still show through.
        b = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        if (clientConfigs == null) {
            clientConfigs = Collections.emptyMap();
        }
        this.d = clientConfigs;
        this.f = view;
        this.e = popupGravity;
        this.g = clientPackage;
        this.h = clientName;
        // A null policy falls back to al3.k, the same default the builder starts with.
        i = policy == null ? al3.k : policy;
        // Requested scopes plus the scopes of every client config.
        Set allScopes = new HashSet<>(b);
        for (wr4 config : clientConfigs.values()) {
            allScopes.addAll(config.a);
        }
        c = Collections.unmodifiableSet(allScopes);
    }

    public Account a() {
        return a;
    }

    public Account b() {
        Account account = a;
        if (account != null) {
            return account;
        }
        // With no account set, returns a placeholder account named "<<default account>>" of type
        // "com.google"; a() returns the raw field, which may be null.
        return new Account("<<default account>>", "com.google");
    }

    public Set<Scope> c() {
        return c;
    }

    public String d() {
        return g;
    }

    public Set<Scope> e() {
        return b;
    }

    public final al3 f() {
        return i;
    }

    public final Integer g() {
        return j;
    }

    public final String h() {
        return h;
    }

    public final void i(Integer sessionId) {
        this.j = sessionId;
    }

    public static final class a {
        private Account a;
        private d6<Scope> b;
        private String c;
        private String d;
        private al3 e = al3.k;

        public ge a() {
            // Passes null configs and view, gravity 0 and false; since the constructor turns null
            // configs into an empty map, c() then holds the same scopes as e().
            return new ge(a, b, null, 0, null, c, d, e, false);
        }

        public a b(String clientPackage) {
            this.c = clientPackage;
            return this;
        }

        public final a c(Collection<Scope> scopes) {
            // The scope set is created on first use, so a builder never given scopes passes null
            // and the built object has an empty scope set.
            if (b == null) {
                b = new d6<>();
            }
            b.addAll(scopes);
            return this;
        }

        public final a d(Account account) {
            a = account;
            return this;
        }

        public final a e(String clientName) {
            this.d = clientName;
            return this;
        }
    }
}
