/*
 * Interface extending Android's IInterface whose four methods each take a single class or function
 * name.
 */
package okhttp3.internal;

import android.os.IInterface;

public interface i06 extends IInterface {

    m26 M(String className);

    boolean a(String functionName);

    boolean a0(String className);

    l06 b(String functionName);
}
