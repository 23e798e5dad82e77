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
