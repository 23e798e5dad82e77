/*
 * a returns fp7.a(), and each z call builds a new np7 from 1001, 1002 and 1003.
 */
package okhttp3.internal;

public final class gp7 implements n2a {

    public static gp7 a() {
        return fp7.a();
    }

    @Override
    public Object z() {
        return new np7(1001, 1002, 1003);
    }

}
