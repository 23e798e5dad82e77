/*
 * Single-method interface exposing an ou8 through F; bj6 extends it.
 */
package okhttp3.internal;

public interface bk6 {
    ou8 F();
}
