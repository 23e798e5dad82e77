/*
 * Logger wrapper that tags each plain log call with a fixed template id before passing it to the
 * wrapped logger.
 */
package app.ads.internal;

public final class TemplateLogger implements ParsingLogger {
    private final ParsingLogger logger;
    private final String templateId;

    public TemplateLogger(ParsingLogger logger, String templateId) {
        Preconditions2.checkNotNullParameter(logger, "logger");
        Preconditions2.checkNotNullParameter(templateId, "templateId");
        this.logger = logger;
        this.templateId = templateId;
    }

    @Override
    public void log(Exception e) {
        Preconditions2.checkNotNullParameter(e, "e");
        this.logger.logWithTemplate(e, this.templateId);
    }

    @Override
    public void logWithTemplate(Exception e, String templateId) {
        // Calls that carry an explicit id go to the shared default handling, with this wrapper as
        // the logger, not to the wrapped logger.
        ParsingLoggerDefaults.logWithTemplate(this, e, templateId);
    }
}
