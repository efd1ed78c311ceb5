/*
 * native-lib: ShareInfo.getBaseUrl(), getEncKey() and getMapsUrl(). Each returns a setting given to
 * the process: the Java system property (bank.base.url, bank.enc.key, maps.base.url), else the
 * environment variable (BANK_BASE_URL, BANK_ENC_KEY, MAPS_BASE_URL), else a default (the stand-in
 * bank server on loopback; no key; the maps web service).
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *from_env = getenv(variable);
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : fallback);
}

JNIEXPORT jstring JNICALL
Java_com_zalvotra_model_util_ShareInfo_getBaseUrl(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "bank.base.url", "BANK_BASE_URL", "http://127.0.0.1:8080/api/");
}

JNIEXPORT jstring JNICALL
Java_com_zalvotra_model_util_ShareInfo_getEncKey(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "bank.enc.key", "BANK_ENC_KEY", "");
}

JNIEXPORT jstring JNICALL
Java_com_zalvotra_model_util_ShareInfo_getMapsUrl(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return setting(env, "maps.base.url", "MAPS_BASE_URL", "https://maps.googleapis.com/maps/api/");
}
