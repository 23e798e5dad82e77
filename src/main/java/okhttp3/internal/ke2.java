/*
 * Generic interface whose one method takes any number of arguments and returns an R.
 */
package okhttp3.internal;

public interface ke2<R> {
    R b(Object... keyParam);
}
