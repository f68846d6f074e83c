/*
 * Stand-in for the app's native request signer, libfabricsuffer.so, which is not in the tree.
 * It is not the real algorithm: requestId returns a unique id (time in ms + counter) and encreqid a
 * deterministic string derived from its argument, which is all the Java callers rely on.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/time.h>

static long counter;

JNIEXPORT jstring JNICALL Java_com_brarara_arc_http_JNIHelper_requestId(JNIEnv *env, jclass cls,
        jobject ctx, jstring ctrl, jstring act, jint vc) {
    struct timeval tv;
    char buf[64];
    gettimeofday(&tv, NULL);
    snprintf(buf, sizeof buf, "%lld-%ld", (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000, ++counter);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jstring JNICALL Java_com_brarara_arc_http_JNIHelper_encreqid(JNIEnv *env, jclass cls, jstring id) {
    const char *s = (*env)->GetStringUTFChars(env, id, NULL);
    char buf[128];
    size_t n = strlen(s), i;
    if (n > sizeof buf - 1) n = sizeof buf - 1;
    for (i = 0; i < n; i++) buf[i] = s[n - 1 - i];
    buf[n] = 0;
    (*env)->ReleaseStringUTFChars(env, id, s);
    return (*env)->NewStringUTF(env, buf);
}
