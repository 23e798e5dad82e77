package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/**
 * Templates provider.
 */
public interface TemplateProvider<T extends JsonParser<?>> {

  /**
   * Return template by [templateId].
   */
  T get(String templateId);

  /**
   * Parse template from json.
   */
  T parseTemplate(String templateId, JSONObject data);


  final class Factory {
    /** Returns a template provider that knows nothing. */
    public <T extends JsonParser<?>> TemplateProvider<T> empty() {
      // The returned provider answers null for every template id.
      return new EmptyTemplateProvider();
    }

    public <T extends JsonParser<?>> TemplateProvider<T> fromMap(Map<String, ? extends T> map) {
      Preconditions2.checkNotNullParameter(map, "map");
        // The map is kept as given, so lookups see later changes to it.
        return new MapTemplateProvider(map);
    }

    static final Factory INSTANCE = new Factory();

    private Factory() { }
  }

  /**
   * Shared factory, so callers write TemplateProvider.Companion.empty() or fromMap(map).
   */
  Factory Companion = Factory.INSTANCE;
}
