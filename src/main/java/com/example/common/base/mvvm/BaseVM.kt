package com.example.common.base.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** View-model base: runs requests off the main thread and tells the screen of loading and errors. */
open class BaseVM : ViewModel() {
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()

    fun loading(): LiveData<Boolean> = loading

    fun error(): LiveData<String> = error

    fun showLoading() {
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    protected fun postError(message: String) {
        error.postValue(message)
    }

    suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
