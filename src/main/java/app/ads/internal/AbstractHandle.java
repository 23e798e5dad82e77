/*
 * Abstract handle type that adds nothing to BaseHandle; subclasses supply all behavior.
 */
package app.ads.internal;

abstract class AbstractHandle extends BaseHandle {

}
