/*
 * Hands out one shared MutableLiveData per key, created on first use; the cast to T is unchecked,
 * so callers must keep one type per key.
 */
package com.alsavik.app.bus

import androidx.lifecycle.MutableLiveData

/** The app's one event bus: one MutableLiveData per key, kept for the process's life. */
object LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any?> = with(key, Any::class.java) as MutableLiveData<Any?>
}
