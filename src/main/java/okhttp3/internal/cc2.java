/*
 * Static forwarders: two pass completion objects through dc2.a and dc2.b, and the third returns
 * the marker that ec2.c gives.
 */
package okhttp3.internal;

public final class cc2 extends ec2 {

    public static ok delegateWrap(f02 function, Object obj, ok completion) {
        return dc2.a(function, obj, completion);
    }

    public static ok delegateUnwrap(ok completion) {
        return dc2.b(completion);
    }

    public static Object getCoroutineSuspended() {
        return ec2.c();
    }
}
