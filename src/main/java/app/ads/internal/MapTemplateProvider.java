/*
 * Template provider backed by a map from template id to parser. The map is stored by reference, so
 * later changes to it are seen by get.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public final class MapTemplateProvider implements TemplateProvider {

    @Override
    public JsonParser parseTemplate(String p, JSONObject json) {
        return TemplateProviderDefaults.parseTemplate(this, p, json);
    }

    @Override
    public JsonParser get(String p) {
        Preconditions2.checkNotNullParameter(p, "templateId");
        // An unknown id yields null.
        return (JsonParser) this.map.get(p);
        }

    MapTemplateProvider(Map map) {
        this.map = map;
        }

    final Map map;
    }
