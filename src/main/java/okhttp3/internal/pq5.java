/*
 * Binder interface exposing a raw list from o() and a string from p().
 */
package okhttp3.internal;

import android.os.IInterface;

import java.util.List;

public interface pq5 extends IInterface {
    List o();

    String p();
}
