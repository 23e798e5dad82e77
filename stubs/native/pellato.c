/*
 * Stand-in for the app's native library "pellato" (loaded by Crypt). The real library hides the
 * maker's session keys and tokens; this one answers placeholders and decodes nothing.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Crypt_session(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "placeholder");
}

JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Crypt_alha(JNIEnv *env, jclass c, jobject activity,
    jstring domain) {
  return (*env)->NewStringUTF(env, "placeholder");
}
