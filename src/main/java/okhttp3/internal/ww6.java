/*
 * Adds nothing to po7, so implementing it means meeting po7's contract alone.
 */
package okhttp3.internal;

public interface ww6 extends po7 {
}
