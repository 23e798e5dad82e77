/*
 * Immutable value object holding a URI, an fid, a refresh token, an nv3 auth token and a ma2.b
 * response code, built only through the nested builder b. equals accepts any ma2 and compares the
 * five values through its accessors. hashCode mixes the same five values, and toString prints all
 * of them.
 */
package okhttp3.internal;

final class l7 extends ma2 {
    private final String a;
    private final String b;
    private final String c;
    private final nv3 d;
    private final ma2.b e;

    /**
     * Private, so instances come only from b.a(), and any argument may be null.
     */
    private l7(String uri, String fid, String refreshToken, nv3 authToken, ma2.b responseCode) {
        a = uri;
        b = fid;
        c = refreshToken;
        d = authToken;
        e = responseCode;
    }

    @Override
    public nv3 b() {
        return d;
    }

    @Override
    public String c() {
        return b;
    }

    @Override
    public String d() {
        return c;
    }

    @Override
    public ma2.b e() {
        return e;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Each of the five values is compared null-safely: two nulls match, while a null and a
        // non-null do not.
        if (obj instanceof ma2) {
            ma2 other = (ma2) obj;
            String uri = a;
            if (uri != null ? uri.equals(other.f()) : other.f() == null) {
                String fid = b;
                if (fid != null ? fid.equals(other.c()) : other.c() == null) {
                    String refreshToken = c;
                    if (refreshToken != null ? refreshToken.equals(other.d()) : other.d() == null) {
                        nv3 authToken = d;
                        if (authToken != null ? authToken.equals(other.b()) : other.b() == null) {
                            ma2.b responseCode = e;
                            if (responseCode != null ? responseCode.equals(other.e()) : other.e() == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String f() {
        return a;
    }

    @Override
    public int hashCode() {
        String uri = a;
        int last = 0;
        // Each step XORs in a field's hash, using 0 for null, then multiplies by 1000003. The last
        // field is XORed in without a final multiply, and int overflow wraps as usual in Java
        // arithmetic.
        int afterUri = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        String fid = b;
        int afterFid = (afterUri ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        String refreshToken = c;
        int afterRefreshToken = (afterFid ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        nv3 authToken = d;
        int afterAuthToken = (afterRefreshToken ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        ma2.b responseCode = e;
        if (responseCode != null) {
            last = responseCode.hashCode();
        }
        return afterAuthToken ^ last;
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + a + ", fid=" + b + ", refreshToken=" + c + ", authToken=" + d + ", responseCode=" + e + "}";
    }

    /**
     * Mutable builder whose setters return this, and whose unset fields stay null.
     */
    static final class b extends ma2.a {
        private String a;
        private String b;
        private String c;
        private nv3 d;
        private ma2.b e;

        @Override
        public ma2 a() {
            // Does not check that any field was set, and each call creates a new l7 from the
            // current values.
            return new l7(a, b, c, d, e);
        }

        @Override
        public ma2.a b(nv3 authToken) {
            d = authToken;
            return this;
        }

        @Override
        public ma2.a c(String fid) {
            b = fid;
            return this;
        }

        @Override
        public ma2.a d(String refreshToken) {
            c = refreshToken;
            return this;
        }

        @Override
        public ma2.a e(ma2.b responseCode) {
            e = responseCode;
            return this;
        }

        @Override
        public ma2.a f(String uri) {
            a = uri;
            return this;
        }
    }
}
