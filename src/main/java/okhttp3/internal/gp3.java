/*
 * Static facade over string helpers: every method passes its arguments, unchanged and in the same
 * order, to the same-named static method on qp3, pp3, sp3, ip3, op3 or hp3, and returns that
 * result untouched. No method adds checks, conversions or state, so null handling, index ranges
 * and thrown exceptions are exactly those of the target.
 */
package okhttp3.internal;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class gp3 extends sp3 {

    /**
     * The mode and object arguments are forwarded as given; neither this method nor any other
     * overload that takes them looks at them here.
     */
    public static String A0(String str, String delimiter, String replacement, int mode, Object object) {
        return qp3.A0(str, delimiter, replacement, mode, object);
    }

    /**
     * No bound check on toffset happens here, so whatever pp3.B does with an offset past the
     * string's end is what callers get.
     */
    public static boolean B(String str, String prefix, int toffset, boolean ignoreCase, int mode, Object object) {
        return pp3.B(str, prefix, toffset, ignoreCase, mode, object);
    }

    public static boolean C(String str, String suffix, boolean ignoreCase, int mode, Object object) {
        return pp3.C(str, suffix, ignoreCase, mode, object);
    }

    public static String C0(String str, char delimiter, String replacement, int mode, Object object) {
        return qp3.C0(str, delimiter, replacement, mode, object);
    }

    public static boolean F(CharSequence charSequence, CharSequence other, boolean ignoreCase) {
        return qp3.F(charSequence, other, ignoreCase);
    }

    public static String F0(String str, char delimiter, String replacement, int mode, Object object) {
        return qp3.F0(str, delimiter, replacement, mode, object);
    }

    public static boolean G(CharSequence charSequence, char c, boolean ignoreCase, int mode, Object object) {
        return qp3.G(charSequence, c, ignoreCase, mode, object);
    }

    public static String G0(String str, String delimiter, String replacement, int mode, Object object) {
        return qp3.G0(str, delimiter, replacement, mode, object);
    }

    public static boolean H(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mode, Object object) {
        return qp3.H(charSequence, other, ignoreCase, mode, object);
    }

    /**
     * The boxed Boolean from qp3.H0 is returned as is, and unboxing it at a call site throws if it
     * is null.
     */
    public static Boolean H0(String str) {
        return qp3.H0(str);
    }

    public static CharSequence I0(CharSequence charSequence) {
        return qp3.I0(charSequence);
    }

    public static CharSequence J0(CharSequence charSequence) {
        return qp3.J0(charSequence);
    }

    public static CharSequence K0(CharSequence charSequence) {
        return qp3.K0(charSequence);
    }

    /**
     * L0, M0, N0 and O0 forward to sp3, which is also this class's superclass, rather than to qp3
     * or pp3.
     */
    public static String L0(String str, int n) {
        return sp3.L0(str, n);
    }

    /**
     * Nothing here caches the int from qp3.M, so each call goes back to it.
     */
    public static int M(CharSequence charSequence) {
        return qp3.M(charSequence);
    }

    public static char M0(CharSequence charSequence) {
        return sp3.M0(charSequence);
    }

    public static CharSequence N0(CharSequence charSequence) {
        return sp3.N0(charSequence);
    }

    public static String O0(String str, int n) {
        return sp3.O0(str, n);
    }

    public static int R(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int mode, Object object) {
        return qp3.R(charSequence, c, startIndex, ignoreCase, mode, object);
    }

    public static int S(CharSequence charSequence, String string, int startIndex, boolean ignoreCase, int mode, Object object) {
        return qp3.S(charSequence, string, startIndex, ignoreCase, mode, object);
    }

    public static int W(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int mode, Object object) {
        return qp3.W(charSequence, c, startIndex, ignoreCase, mode, object);
    }

    public static int X(CharSequence charSequence, String string, int startIndex, boolean ignoreCase, int mode, Object object) {
        return qp3.X(charSequence, string, startIndex, ignoreCase, mode, object);
    }

    /**
     * Any IOException from hp3.a propagates to the caller, since nothing here catches it.
     */
    public static void a(Appendable appendable, Object obj, sz1 transform) throws IOException {
        hp3.a(appendable, obj, transform);
    }

    /**
     * length and padChar reach qp3.c0 unvalidated, so a negative length is passed through
     * unchanged.
     */
    public static String c0(String str, int length, char padChar) {
        return qp3.c0(str, length, padChar);
    }

    public static String f(String str) {
        return ip3.f(str);
    }

    public static String h(String str, String marginPrefix, int mode, Object object) {
        return ip3.h(str, marginPrefix, mode, object);
    }

    /**
     * i and k return boxed numbers from op3 without unboxing, and a null result would reach the
     * caller as null.
     */
    public static Integer i(String str) {
        return op3.i(str);
    }

    public static String i0(String str, CharSequence charSequence) {
        return qp3.i0(str, charSequence);
    }

    public static String j0(String str, CharSequence charSequence) {
        return qp3.j0(str, charSequence);
    }

    public static Long k(String str) {
        return op3.k(str);
    }

    public static String m(String str) {
        return pp3.m(str);
    }

    public static String n(String str, Locale locale) {
        return pp3.n(str, locale);
    }

    /**
     * The delimiters array reference is handed to qp3.o0 as is, and this method does not copy it;
     * p0 does the same with its String array.
     */
    public static List o0(CharSequence charSequence, char[] delimiters, boolean ignoreCase, int limit, int mode, Object object) {
        return qp3.o0(charSequence, delimiters, ignoreCase, limit, mode, object);
    }

    public static boolean p(String str, String prefix, boolean ignoreCase, int mode, Object object) {
        return pp3.p(str, prefix, ignoreCase, mode, object);
    }

    public static List p0(CharSequence charSequence, String[] delimiters, boolean ignoreCase, int limit, int mode, Object object) {
        return qp3.p0(charSequence, delimiters, ignoreCase, limit, mode, object);
    }

    public static boolean q(String str, String other, boolean ignoreCase) {
        return pp3.q(str, other, ignoreCase);
    }

    /**
     * Returns the Comparator from pp3.r directly; the no3 order argument is not examined here.
     */
    public static Comparator r(no3 order) {
        return pp3.r(order);
    }

    public static boolean s(CharSequence charSequence) {
        return pp3.s(charSequence);
    }

    public static String u(CharSequence charSequence, int count) {
        return pp3.u(charSequence, count);
    }

    public static boolean u0(CharSequence charSequence, char c, boolean ignoreCase, int mode, Object object) {
        return qp3.u0(charSequence, c, ignoreCase, mode, object);
    }

    /**
     * w forwards four arguments to pp3.w, while y, with the same leading three, also passes mode
     * and object and targets pp3.y instead.
     */
    public static String w(String str, String string, String otherString, boolean ignoreCase) {
        return pp3.w(str, string, otherString, ignoreCase);
    }

    public static String x(String str, char oldChar, char newChar, boolean ignoreCase, int mode, Object object) {
        return pp3.x(str, oldChar, newChar, ignoreCase, mode, object);
    }

    public static String y(String str, String string, String otherString, boolean ignoreCase, int mode, Object object) {
        return pp3.y(str, string, otherString, ignoreCase, mode, object);
    }

    public static boolean z(String str, String other, int startIndex, boolean ignoreCase) {
        return pp3.z(str, other, startIndex, ignoreCase);
    }

    public static String z0(String str, char delimiter, String missingDelimiterValue, int mode, Object object) {
        return qp3.z0(str, delimiter, missingDelimiterValue, mode, object);
    }

}
