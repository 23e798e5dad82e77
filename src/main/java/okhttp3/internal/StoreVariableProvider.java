/*
 * Resolves variable names by looking them up in the wrapped VariableStore through VariableLookup,
 * going back to the store on every call.
 */
package okhttp3.internal;

public final class StoreVariableProvider implements VariableProvider {
    public final VariableStore store;

    public StoreVariableProvider(VariableStore variableStore) {
        this.store = variableStore;
    }

    @Override
    public final Object get(String name) {
        return VariableLookup.lookup(store, name);
    }
}
