/*
 * Key-value store for saved state, limited to the types listed as supported. putValue checks the
 * value's type and writes it either to a restored holder or to the plain value map. It then pushes
 * the value to any observable registered under the same key. Saving first asks every registered
 * StateProvider for its state and stores each result under its key. It then flattens the value map
 * into a Bundle holding parallel "keys" and "values" lists in insertion order.
 */
package app.ads.internal;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateHandle {
    public static final Companion Companion = new Companion(null);
    // Size and SizeF exist only from API 21; older versions fall back to int in their place.
    private static final Class<? extends Object>[] SUPPORTED_TYPES = new Class[]{Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Build.VERSION.SDK_INT >= 21 ? Size.class : Integer.TYPE, Build.VERSION.SDK_INT >= 21 ? SizeF.class : Integer.TYPE};
    /**
     * Insertion order here becomes the order of the saved lists.
     */
    private final Map<String, Object> values = new LinkedHashMap();
    private final Map<String, StateRegistry.StateProvider> providers = new LinkedHashMap();
    private final Map<String, Object> restoredValues = new LinkedHashMap();
    private final Map<String, ObservableValue<Object>> liveData = new LinkedHashMap();
    private final StateRegistry.StateProvider savedStateProvider = new StateHandleProvider(this);

    public static Bundle saveState(StateHandle stateHandle) {
        return createBundle(stateHandle);
    }

    public static final Class<? extends Object>[] getSUPPORTED_TYPES() {
        return SUPPORTED_TYPES;
    }

    private static final Bundle createBundle(StateHandle stateHandle) {
        NullChecks.checkParameter(stateHandle, "this$0");
        // Each provider's state goes through putValue under the provider's key, so it replaces any
        // plain value already stored there.
        for (Map.Entry<String, StateRegistry.StateProvider> entry : MapUtils.copyOf(stateHandle.providers).entrySet()) {
            stateHandle.putValue(entry.getKey(), entry.getValue().saveState());
        }
        Set<String> keySet = stateHandle.values.keySet();
        ArrayList arrayList = new ArrayList(keySet.size());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (String str : keySet) {
            arrayList.add(str);
            arrayList2.add(stateHandle.values.get(str));
        }
        // Index i of "values" holds the value stored under index i of "keys".
        return BundleFactory.bundleOf(PairFactory.pairOf("keys", arrayList), PairFactory.pairOf("values", arrayList2));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        /**
         * Null is accepted outright; otherwise the value must be an instance of one of the listed
         * classes. Example: an Integer fails the Integer.TYPE check, because isInstance is false
         * for primitive classes, but it passes as Serializable.
         */
        public final boolean isSupportedType(Object obj) {
            if (obj == null) {
                return true;
            }
            Class<? extends Object>[] supported_types = StateHandle.getSUPPORTED_TYPES();
            int length = supported_types.length;
            int i = 0;
            while (i < length) {
                Class<? extends Object> cls = supported_types[i];
                i++;
                NullChecks.checkNotNull(cls);
                if (cls.isInstance(obj)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final StateRegistry.StateProvider getSavedStateProvider() {
        return this.savedStateProvider;
    }

    public final <T> void putValue(String str, T t) {
        NullChecks.checkParameter(str, "key");
        if (Companion.isSupportedType(t)) {
            // When restoredValues holds a SavedStateValueHolder for the key, the holder takes the
            // value and the values map is left unchanged.
            Object obj = this.restoredValues.get(str);
            SavedStateValueHolder savedStateValueHolder = null;
            if (obj instanceof SavedStateValueHolder) {
                savedStateValueHolder = (SavedStateValueHolder) obj;
            }
            if (savedStateValueHolder != null) {
                savedStateValueHolder.setValue(t);
            } else {
                this.values.put(str, t);
            }
            // An observable registered for the key is updated with the same value.
            ObservableValue<Object> observableValue = this.liveData.get(str);
            if (observableValue != null) {
                observableValue.setValue(t);
                return;
            }
            return;
        }
        // Values that reach this point are non-null, since null is always supported. The exception
        // message names the rejected class.
        NullChecks.checkNotNull(t);
        throw new IllegalArgumentException("Can't put value with type " + ((Class) t.getClass()) + " into saved state");
    }
}
