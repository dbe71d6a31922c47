/*
 * Stand-in for the NIM SDK's InvocationFuture (the SDK is not served): a call running in the
 * background whose result goes to the callback set on it.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
