/*
 * Callback interface with a single method that is invoked to signal an ad click.
 */
package okhttp3.internal;

public interface AdClickListener {
    public void onAdClicked();
}
