/*
 * Declares two native methods: set takes a context and an OkHttp response, and get returns a
 * string.
 */
package ru.dalsanix.khd.app.Helpers;

import android.content.Context;

import okhttp3.Response;

public class Settings$FXEX_COOKIES {
    public static native void set(Context context, Response response);
    public static native String get(Context context);
}
