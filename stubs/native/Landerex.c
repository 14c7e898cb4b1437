/*
 * Stand-in for the Landerex COM server, a Windows service of the call
 * manager that can't be had here. It binds the one native method of
 * landerex.COMLanderex that this project calls and prints each call as one
 * line through Java's System.out. The other methods stay unbound.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT void JNICALL
Java_landerex_COMLanderex_LDAPUserDeviceChangeNotification(JNIEnv *env, jobject self,
        jstring deviceNames, jstring userId, jint typeOfMessage, jint typeOfNotification)
{
    const char *deviceChars = (*env)->GetStringUTFChars(env, deviceNames, NULL);
    const char *userChars = (*env)->GetStringUTFChars(env, userId, NULL);
    size_t size = strlen(deviceChars) + strlen(userChars) + 128;
    char *line = malloc(size);

    snprintf(line, size,
             "LDAPUserDeviceChangeNotification devices=%s userId=%s typeOfMessage=%d typeOfNotification=%d",
             deviceChars, userChars, (int) typeOfMessage, (int) typeOfNotification);
    (*env)->ReleaseStringUTFChars(env, deviceNames, deviceChars);
    (*env)->ReleaseStringUTFChars(env, userId, userChars);

    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system,
        (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
        "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
    free(line);
}
