/*
 * Adds no members and relies entirely on ListValidatorBase.
 */
package app.ads.internal;

public final class EmptyListValidator extends ListValidatorBase {
}
