/*
 * Base for the app's view models. Loading and error state live in private MutableLiveData and are
 * exposed only as LiveData, so screens observe them while only the view model writes. request runs
 * a suspend block on the IO dispatcher and then resumes in the caller's context. requestOrFailure
 * wraps it so that failures come back as answer objects for the caller to inspect rather than
 * exceptions to catch.
 */
package com.example.common.base.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsavik.app.entity.base.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/** View-model base: runs requests off the main thread and tells the screen of loading and errors. */
open class BaseVM : ViewModel() {
    /**
     * setValue asserts the main thread, so showLoading and hideLoading throw when called from any
     * other thread.
     */
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    fun loading(): LiveData<Boolean> = loading

    fun error(): LiveData<String> = error

    /** Called on the main thread, so the screen sees each change; posting could merge a quick show and hide. */
    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /**
     * postValue works from any thread, but several posts made before the main thread runs deliver
     * only the last message.
     */
    protected fun postError(message: String) {
        error.postValue(message)
    }

    /**
     * Returns the block's result, or rethrows its exception in the calling coroutine.
     */
    suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Like [request], but a call that fails (server unreachable, HTTP error, unreadable answer) gives
     * a failed answer instead of throwing: a retrofit Response with status 503, or a BaseResponse
     * (DataResponse...) whose isSuccess is false and whose msg tells the error. Other types throw.
     */
    suspend inline fun <reified T> requestOrFailure(noinline block: suspend () -> T): T =
        try {
            request(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed(T::class.java, e)
        }

    /**
     * PublishedApi lets the public inline requestOrFailure, once it is inlined into callers, reach
     * this internal function.
     */
    @PublishedApi
    internal fun <T> failed(type: Class<T>, error: Exception): T = when {
        // Retrofit's Response.error accepts only codes of 400 or more; the exception text becomes
        // the error body.
        Response::class.java.isAssignableFrom(type) -> type.cast(Response.error<Any>(503, error.toString().toResponseBody()))
        // T needs a no-argument constructor or newInstance throws; only msg is set, and every
        // other field keeps its constructed default.
        BaseResponse::class.java.isAssignableFrom(type) -> type.getDeclaredConstructor().newInstance().also { (it as BaseResponse).msg = error.toString() }
        else -> throw error
    }
}
