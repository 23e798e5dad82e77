/*
 * Each get builds a ResponseProfile from an ad response and a JSON config that its two providers
 * create.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class ProfileFactory implements ValueSource {
    private final Provider2 responseProvider;
    private final Provider2 jsonProvider;

    public ProfileFactory(Provider2 provider2, Provider2 provider22) {
        this.responseProvider = provider2;
        this.jsonProvider = provider22;
    }

    @Override
    public final Object get() {
        // Both providers are cast to their concrete factory types, so any other Provider2
        // implementation throws ClassCastException.
        AdResponse2 adResponse2 = ((AdResponseFactory) this.responseProvider).create();
        JSONObject jSONObject = ((JsonConfigFactory) this.jsonProvider).create();
        return new ResponseProfile(adResponse2, jSONObject);
    }
}
