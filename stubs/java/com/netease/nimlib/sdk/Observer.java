/*
 * Stand-in for the NIM SDK's Observer (the SDK is not served): what the SDK's observe* calls
 * register; the stand-in calls it on the main thread, as the SDK does.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
