/*
 * Stand-in for the app's native library "zona" (loaded by App.onCreate). The real library
 * hides the maker's keys; this one answers a placeholder for every key getter and decodes nothing.
 */
#include <jni.h>

static jstring placeholder(JNIEnv *env) { return (*env)->NewStringUTF(env, "placeholder"); }

#define KEY(cls, name) \
  JNIEXPORT jstring JNICALL Java_##cls##_##name(JNIEnv *env, jclass c) { return placeholder(env); }

KEY(com_pellato_global_frameworks_tmdb, TMDbFull)
KEY(com_pellato_global_frameworks_tmdb, TMDbBnr)
KEY(com_pellato_global_frameworks_tmdb, TMDbGgl)
KEY(com_pellato_global_frameworks_tmdb, TMDbNtv4)
KEY(com_pellato_global_frameworks_tmdb, TMDbApi)

/* CppUtil.decrypt: decodes nothing, answers its input. */
JNIEXPORT jstring JNICALL Java_mobi_zona_utils_CppUtil_decrypt(JNIEnv *env, jclass c, jstring value) {
  return value;
}

/* The other key getters of the app's classes: placeholders too. */
/* Library.FETCH stands between "https://" and the Seasonvar address, and VideoSources.FANCDN is the
   start of a search URL: their placeholders keep that shape on a name that resolves nowhere
   (.invalid), so those requests fail as unreachable. */
JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Library_FETCH(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "placeholder.invalid/?u=");
}
/* TorrentsApi's two tracker keys are the start of a search URL: their placeholder is one too, on a
   name that resolves nowhere (.invalid), so those searches fail as unreachable. */
JNIEXPORT jstring JNICALL Java_com_pellato_global_views_TorrentsApi_JAC(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "https://placeholder.invalid/?q=");
}
JNIEXPORT jstring JNICALL Java_com_pellato_global_views_TorrentsApi_TorrentApiKey(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "https://placeholder.invalid/?q=");
}
KEY(com_pellato_global_views_TorrentsApi, TorrentApiKey1)
KEY(com_pellato_filmix_Framework_VideoSources, CDNM)
KEY(com_pellato_filmix_Framework_VideoSources, CDNR)
JNIEXPORT jstring JNICALL Java_com_pellato_filmix_Framework_VideoSources_FANCDN(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "https://placeholder.invalid/?kp=");
}
KEY(com_pellato_filmix_Framework_VideoSources, VITOKEN)
KEY(com_pellato_filmix_Framework_VideoSources, VVCD)

/* YearMatch.yearCorrect: corrects nothing, answers the year it is given. */
JNIEXPORT jstring JNICALL Java_com_pellato_fx_API_YearMatch_yearCorrect(JNIEnv *env, jclass c, jstring year) {
  return year;
}

/* HelpUs.KDKVAL: the letter shift of the hidden strings; no shift here. */
JNIEXPORT jint JNICALL Java_ua_valnono_HelpUs_KDKVAL(JNIEnv *env, jclass c) { return 0; }

/* Settings$FXEX_COOKIES ("_00024" is JNI's "$"): keeps no cookie, answers a placeholder. */
JNIEXPORT void JNICALL Java_ru_dalsanix_khd_app_Helpers_Settings_00024FXEX_1COOKIES_set(JNIEnv *env, jclass c,
    jobject context, jobject response) {
}
JNIEXPORT jstring JNICALL Java_ru_dalsanix_khd_app_Helpers_Settings_00024FXEX_1COOKIES_get(JNIEnv *env, jclass c,
    jobject context) {
  return placeholder(env);
}
