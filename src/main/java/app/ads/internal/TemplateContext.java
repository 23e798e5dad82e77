package app.ads.internal;

/**
 * ParsingEnvironment holding a template provider and a logger, both checked non-null at
 * construction.
 */
public final class TemplateContext implements ParsingEnvironment {
    private final ParsingLogger logger;
    private final TemplateProvider<JsonParser<?>> templates;

    public TemplateContext(TemplateProvider<? extends JsonParser<?>> templates, ParsingLogger logger) {
        Preconditions2.checkNotNullParameter(templates, "templates");
        Preconditions2.checkNotNullParameter(logger, "logger");
        // The unchecked cast only changes the static type to a provider of JsonParser<?>; the same
        // provider object is stored.
        this.templates = (TemplateProvider<JsonParser<?>>) (TemplateProvider) templates;
        this.logger = logger;
    }

    @Override
    public ParsingLogger getLogger() {
        return this.logger;
    }

    @Override
    public TemplateProvider<JsonParser<?>> getTemplates() {
        return this.templates;
    }
}
