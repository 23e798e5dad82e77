/*
 * Holds the settings of one request as passed to the constructor and exposes them through the lo2
 * getters. The constructor sorts the list argument in one pass. Entries of the form
 * custom:name:true or custom:name:false become Boolean flags in j, other custom: entries are
 * dropped, and all remaining entries are kept in h, which c() and z() test for fixed values. h()
 * turns the stored zzbfw into an ho2 through its builder, copying more fields the higher the
 * version number in zzbfw.d.
 */
package okhttp3.internal;

import android.location.Location;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.zzbfw;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class q16 implements lo2 {

    private final Date a;
    private final int b;
    private final Set c;
    private final String k;
    private final Location e;
    private final boolean d;
    private final int f;
    private final zzbfw g;
    /**
     * Boolean flags from custom: entries, keyed by the middle part; u() hands out this same map,
     * not a copy.
     */
    private final Map j;
    private final List h;
    private final boolean i;

    public q16(Date birthday, int gender, Set set,
               Location location, boolean useSecureConnection, int adSize,
               zzbfw videoOptions, List list, boolean requireUserConsent,
               int adSizeFlags, String requestAgent) {
        this.a = birthday;
        this.b = gender;
        this.c = set;
        this.e = location;
        this.d = useSecureConnection;
        this.f = adSize;
        this.g = videoOptions;
        this.i = requireUserConsent;
        this.k = requestAgent;

        this.h = new ArrayList();
        this.j = new HashMap();

        // A null list leaves h and j empty rather than null, so c(), z() and u() still work.
        if (list != null) {
            for (String entry : (List<String>) list) {
                if (entry.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons in the value. custom:a:b:true splits
                    // into custom, a and b:true, matches neither true nor false and is dropped.
                    // custom:a has only two parts and is dropped as well.
                    String[] parts = entry.split(":", 3);
                    if (parts.length == 3) {
                        if ("true".equals(parts[2])) {
                            this.j.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(parts[2])) {
                            this.j.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    this.h.add(entry);
                }
            }
        }
    }

    @Override
    public final io2 a() {
        return zzbfw.M(this.g);
    }

    @Override
    public final int b() {
        return this.f;
    }

    @Override
    public final boolean c() {
        return this.h.contains("6");
    }

    @Override
    @Deprecated
    public final boolean d() {
        return this.i;
    }

    @Override
    @Deprecated
    public final Date e() {
        return this.a;
    }

    @Override
    public final boolean f() {
        return this.d;
    }

    @Override
    public final Set<String> g() {
        return this.c;
    }

    @Override
    public final ho2 h() {
        // With no video options stored, the builder's defaults are returned unchanged.
        ho2.a builder = new ho2.a();
        zzbfw videoOptions = this.g;
        if (videoOptions == null) {
            return builder.a();
        }
        // Higher option versions also apply everything of the lower ones (fall-through)
        switch (videoOptions.d) {
            case 4:
                builder.e(videoOptions.j);
                builder.d(videoOptions.k);
            case 3:
                zzfl appInfo = videoOptions.i;
                if (appInfo != null) {
                    builder.h(new f24(appInfo));
                }
            case 2:
                builder.b(videoOptions.h);
        }
        // These three fields are copied for every version, including versions the switch does not
        // list, such as 1, which copies only these.
        builder.g(videoOptions.e);
        builder.c(videoOptions.f);
        builder.f(videoOptions.g);
        return builder.a();
    }

    @Override
    @Deprecated
    public final int i() {
        return this.b;
    }

    @Override
    public final Map u() {
        return this.j;
    }

    @Override
    public final boolean z() {
        return this.h.contains("3");
    }

}
