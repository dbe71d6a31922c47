/*
 * Stand-in for the NIM SDK's RequestCallback (the SDK is not served): the result of an
 * InvocationFuture, delivered on the main thread.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
