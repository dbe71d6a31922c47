/*
 * Part of the NIM SDK stand-in (the SDK is not served): an InvocationFuture whose work runs at once
 * on the stand-in's one worker thread, so calls finish in the order they were made. The result
 * reaches the callback on the main thread, whether the callback is set before or after the work ends.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncInvocation<T> implements InvocationFuture<T> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "nim-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private boolean done;
    private T result;
    private Throwable error;
    private RequestCallback<T> callback;

    public AsyncInvocation(Callable<T> work) {
        WORKER.execute(() -> {
            T value = null;
            Throwable failure = null;
            try {
                value = work.call();
            } catch (Throwable t) {
                failure = t;
            }
            synchronized (this) {
                result = value;
                error = failure;
                done = true;
            }
            deliver();
        });
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    private void deliver() {
        final RequestCallback<T> target;
        synchronized (this) {
            if (!done || callback == null) {
                return;
            }
            target = callback;
            callback = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any failure, including an exception thrown by the work, goes to onException, and
            // onFailed is never called. The NIM SDK, by contrast, reports server error codes
            // through onFailed.
            if (error != null) {
                target.onException(error);
            } else {
                target.onSuccess(result);
            }
        });
    }
}
