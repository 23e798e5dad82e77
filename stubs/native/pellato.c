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

/* Library's members that Crypt calls: placeholders, nothing decoded or stored. */
JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Library_kbht(JNIEnv *env, jclass c, jobject context) {
  return (*env)->NewStringUTF(env, "placeholder");
}

JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Library_blien(JNIEnv *env, jclass c, jobject context) {
  return (*env)->NewStringUTF(env, "placeholder");
}

JNIEXPORT void JNICALL Java_com_pellato_global_helpers_Library_strgData(JNIEnv *env, jclass c, jobject context) {
}

JNIEXPORT jint JNICALL Java_com_pellato_global_helpers_Library_hlsFixer(JNIEnv *env, jclass c, jobject context) {
  return 0;
}

JNIEXPORT jstring JNICALL Java_com_pellato_global_helpers_Library_hexgen(JNIEnv *env, jclass c, jbyteArray data) {
  return (*env)->NewStringUTF(env, "placeholder");
}
