/*
 * Declares a single method through which implementers supply an Sdk instance.
 */
package app.ads.internal;

public interface SdkProvider {

    Sdk getSdk();

}
