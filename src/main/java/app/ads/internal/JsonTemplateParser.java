/*
 * ItemTemplate parser built on BaseTemplateParser, supplying it with a template registry and a
 * per-instance parser cache. The logger-only constructor reaches the two-argument constructor
 * through the masked one, which builds a registry from a new TemplateMap and the default
 * TemplateProvider. The static parse checks that its arguments are non-null and delegates to
 * ItemTemplate.Companion.parse.
 */
package app.ads.internal;

import org.json.JSONObject;

public class JsonTemplateParser extends BaseTemplateParser<ItemTemplate> {
    private final BaseTemplateParser.TemplateResolver<ItemTemplate> parserCache;
    private final TemplateRegistry<ItemTemplate> templateProvider;

    public JsonTemplateParser(ParsingLogger parsingLogger, TemplateRegistry templateRegistry, int i, DefaultArgs defaultConstructorMarker) {
        // When bit 2 of i is set, the given registry is ignored and a default one is built; for
        // example i = 2 always builds the default.
        this(parsingLogger, (i & 2) != 0 ? new TemplateRegistry(new TemplateMap(), TemplateProvider.Companion.getDefault()) : templateRegistry);
    }

    public JsonTemplateParser(ParsingLogger logger, TemplateRegistry<ItemTemplate> templateProvider) {
        super(logger, templateProvider);
        Preconditions2.checkNotNullParameter(logger, "logger");
        Preconditions2.checkNotNullParameter(templateProvider, "templateProvider");
        this.templateProvider = templateProvider;
        // Each parser gets its own cache instance.
        this.parserCache = new TemplateParserFactory();
    }

    public JsonTemplateParser(ParsingLogger logger) {
        // Passing null with mask 2 makes the masked constructor build the default registry. The
        // logger check after it repeats one already made in the two-argument constructor.
        this(logger, (TemplateRegistry) null, 2, (DefaultArgs) null);
        Preconditions2.checkNotNullParameter(logger, "logger");
    }

    public static ItemTemplate parse(ParsingEnvironment env, boolean z, JSONObject json) {
        return parseInternal(env, z, json);
    }

    @Override
    public BaseTemplateParser.TemplateResolver<ItemTemplate> getParserCache() {
        return this.parserCache;
    }

    @Override
    public TemplateRegistry<ItemTemplate> getTemplateProvider() {
        return this.templateProvider;
    }

    /**
     * The toplevel flag is forwarded unchanged.
     */
    private static final ItemTemplate parseInternal(ParsingEnvironment env, boolean toplevel, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        return ItemTemplate.Companion.parse(env, toplevel, json);
    }
}
