/*
 * Immutable value for a topic made of a taxonomy version, a model version and a topic code, with
 * field-wise equality, a matching hash and a readable toString.
 */
package app.ads.internal;

public final class wv3 {

    private final long a;

    private final long b;

    private final int c;

    public wv3(long taxonomyVersion, long modelVersion, int topicCode) {
        this.a = taxonomyVersion;
        this.b = modelVersion;
        this.c = topicCode;
    }

    /**
     * a() returns the model version and b() the taxonomy version, the reverse of the constructor's
     * argument order.
     */
    public final long a() {
        return this.b;
    }

    public final long b() {
        return this.a;
    }

    public final int c() {
        return this.c;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof wv3)) {
            return false;
        }
        wv3 other = (wv3) obj;
        // All three fields must match, so topics differing only in model version are unequal.
        return this.a == other.a && this.b == other.b && this.c == other.c;
    }

    @Override
    public int hashCode() {
        // Hashes the two longs with vv3.a and folds them with multiplier 31; if vv3.a gave 1 and 2
        // and the code were 5, the result is (1*31+2)*31+5 = 1028.
        return (vv3.a(this.a) * 31 + vv3.a(this.b)) * 31 + this.c;
    }

    @Override
    public String toString() {
        // For arguments (2, 1, 10) the result is "Topic { TaxonomyVersion=2, ModelVersion=1,
        // TopicCode=10 }".
        String fields = "TaxonomyVersion=" + this.a + ", ModelVersion=" + this.b + ", TopicCode=" + this.c + " }";
        return "Topic { " + fields;
    }
}
