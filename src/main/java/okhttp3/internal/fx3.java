/*
 * Groups four containers, created empty for each instance: View to ex3, int to View in a
 * SparseArray, an rh2 of View, and String to View.
 */
package okhttp3.internal;

import android.util.SparseArray;
import android.view.View;

class fx3 {
    final z5<View, ex3> a = new z5<>();
    final SparseArray<View> b = new SparseArray<>();
    final rh2<View> c = new rh2<>();
    final z5<String, View> d = new z5<>();
}
