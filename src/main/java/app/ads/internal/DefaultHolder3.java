/*
 * Concrete BaseHolder subclass with no members of its own; all behavior is inherited.
 */
package app.ads.internal;

class DefaultHolder3 extends BaseHolder {

}
