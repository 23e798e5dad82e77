/*
 * Callback interface that receives two int values through d.
 */
package okhttp3.internal;

public interface pl3 {
    void d(int first, int second);
}
