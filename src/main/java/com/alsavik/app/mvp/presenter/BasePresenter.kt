/*
 * Gives each presenter a MainScope, so request starts on the main thread, runs the call on the IO
 * dispatcher, parses the JSON once as a BaseResponse to read its code, and reports back on the
 * main thread. Once detach cancels the scope, new request calls start nothing.
 */
package com.alsavik.app.mvp.presenter

import com.alsavik.app.entity.base.BaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the MVP presenters: holds the view and runs requests off the main thread, answering on
 * it. [detach] (called by BaseMvpFragment when its view goes) drops answers still to come.
 */
abstract class BasePresenter<V>(protected val view: V) {
    private val scope = MainScope()

    /**
     * Runs [call], which returns the server's JSON answer, then calls [onResult] on the main thread:
     * (true, the JSON) when its code says success, else (false, the server's msg or the error's).
     */
    protected fun request(call: suspend () -> String, onResult: (Boolean, String) -> Unit) {
        scope.launch {
            val answer = runCatching { withContext(Dispatchers.IO) { call() } }
            val json = answer.getOrNull()
            // Malformed JSON leaves response null, the same as a failed call.
            val response = json?.let { runCatching { Gson().fromJson(it, BaseResponse::class.java) }.getOrNull() }
            when {
                // Example: {"code":0} gives (true, the whole JSON), {"code":5,"msg":"x"} gives
                // (false, "x"), and JSON without a code keeps -1 and fails.
                json != null && response?.isSuccess == true -> onResult(true, json)
                response != null -> onResult(false, response.msg ?: "")
                else -> onResult(false, answer.exceptionOrNull()?.message ?: "")
            }
        }
    }

    open fun detach() {
        scope.cancel()
    }
}
