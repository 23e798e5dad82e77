/*
 * Single-method callback interface that receives one result of type O.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;

public interface d1<O> {

  void a(@SuppressLint("UnknownNullness") O result);
}
