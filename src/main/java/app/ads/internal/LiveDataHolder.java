/*
 * Concrete LiveData subclass that adds nothing, so LiveData can be instantiated directly.
 */
package app.ads.internal;

import androidx.lifecycle.LiveData;

public class LiveDataHolder<T> extends LiveData<T> {}
