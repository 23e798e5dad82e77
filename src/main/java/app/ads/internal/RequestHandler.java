/*
 * Contract that turns a Request2 into an HttpResponse, signalling failure with the checked
 * Payload2.
 */
package app.ads.internal;

public interface RequestHandler {
    HttpResponse handle(Request2 request) throws Payload2;
}
