/*
 * Holds a name with its w95 value, exposed through the static accessors b and a.
 */
package okhttp3.internal;

final class ta5 {
    private final String a;
    private final w95 b;

    ta5(String name, w95 value, sa5 marker) {
        this.a = name;
        this.b = value;
    }

    static w95 a(ta5 namedValue) {
        return namedValue.b;
    }

    static String b(ta5 namedValue) {
        return namedValue.a;
    }
}
