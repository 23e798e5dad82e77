/*
 * Resolves an AdapterSource by name: a primaryMap hit is returned first; otherwise mode 1 asks the
 * provider's resolver, but only while state has a current value, and mode 4 tries tertiaryMap,
 * then secondaryMap. Every other mode, and every miss, yields null. Sources found past primaryMap
 * are returned inside a WrappedAdapterSource tagged with PrimaryWrapper or SecondaryWrapper.
 */
package app.ads.internal;

import java.util.Map;

final class FallbackResolver implements AdapterResolver {
    private final Map primaryMap;
    private final Map secondaryMap;
    private final Map tertiaryMap;
    private final Provider2 provider;
    private final ConfigProduct state;

    FallbackResolver(Map map, Map map2, Map map3, Provider2 provider, ConfigProduct state) {
        this.primaryMap = map;
        this.secondaryMap = map2;
        this.tertiaryMap = map3;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final AdapterSource resolve(int i, String str) {
        // A primaryMap hit is returned unwrapped and wins for every mode, including modes that
        // would otherwise return null.
        AdapterSource cached = (AdapterSource) this.primaryMap.get(str);
        if (cached != null) {
            return cached;
        }
        WrappedAdapterSource result = null;
        if (i == 1) {
            // Mode 1 returns null before calling the provider when state has no current value.
            if (this.state.getCurrent() == null) {
                return null;
            }
            AdapterSource resolved = ((AdapterResolver) this.provider.get()).resolve(i, str);
            if (resolved == null) {
                return null;
            }
            return new WrappedAdapterSource(resolved, PrimaryWrapper.INSTANCE);
        } else if (i != 4) {
            return null;
        } else {
            // For the same name, a tertiaryMap entry takes precedence over a secondaryMap entry
            // and gets the SecondaryWrapper tag.
            SecondaryAdapterSource secondary = (SecondaryAdapterSource) this.tertiaryMap.get(str);
            if (secondary != null) {
                result = new WrappedAdapterSource(secondary, SecondaryWrapper.INSTANCE);
                return result;
            }
            AdapterSource fallback = (AdapterSource) this.secondaryMap.get(str);
            if (fallback == null) {
                // result is still null here, so missing in both maps returns null.
                return result;
            }
            return new WrappedAdapterSource(fallback, PrimaryWrapper.INSTANCE);
        }
    }
}
