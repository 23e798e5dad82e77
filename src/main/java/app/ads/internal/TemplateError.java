/*
 * Kinds of failure when filling a template, from missing inputs to failed dependencies.
 */
package app.ads.internal;

public enum TemplateError {
    MISSING_TEMPLATE,
    MISSING_VALUE,
    MISSING_VARIABLE,
    TYPE_MISMATCH,
    INVALID_VALUE,
    DEPENDENCY_FAILED
}
