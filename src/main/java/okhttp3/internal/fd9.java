/*
 * Holds a key and the two values seen for it, and builds the duplicate-key error for them.
 */
package okhttp3.internal;

final class fd9 {
    private final Object a;
    private final Object b;
    private final Object c;

    fd9(Object key, Object value, Object otherValue) {
        this.a = key;
        this.b = value;
        this.c = otherValue;
    }

    /**
     * Returns the exception instead of throwing it, so the caller does the throw; key k with
     * values 1 and 2 gives "Multiple entries with same key: k=1 and k=2".
     */
    final IllegalArgumentException a() {
        Object otherValue = this.c;
        Object value = this.b;
        Object key = this.a;
        StringBuilder stringBuilder = new StringBuilder("Multiple entries with same key: ");
        stringBuilder.append(key);
        stringBuilder.append("=");
        stringBuilder.append(value);
        stringBuilder.append(" and ");
        stringBuilder.append(key);
        stringBuilder.append("=");
        stringBuilder.append(otherValue);
        return new IllegalArgumentException(stringBuilder.toString());
    }
}
