/*
 * Template provider holding no templates: get returns null for every non-null id, and
 * parseTemplate delegates to TemplateProviderDefaults with this provider.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class EmptyTemplateProvider implements TemplateProvider {

    EmptyTemplateProvider() {}

    @Override
    public JsonParser parseTemplate(String p, JSONObject json) {
        return TemplateProviderDefaults.parseTemplate(this, p, json);
    }

    @Override
    public JsonParser get(String p) {
        Preconditions2.checkNotNullParameter(p, "templateId");
        return null;
    }
    }
