package mobi.zona.utils;

/**
 * Stand-in for the app's native decoder (its library is not here). The native side lives in
 * stubs/native/zona.c, which App loads at start: it decodes nothing and hands its input back.
 */
public class CppUtil {
    public static native String decrypt(String value);
}
