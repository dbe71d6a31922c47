/*
 * Wraps the default EventBus so that posted Event objects reach every registered subscriber whose
 * handler accepts them.
 */
package com.base.common.util.event

import org.greenrobot.eventbus.EventBus

/** The app's events over greenrobot EventBus: BaseMvpFragment registers and gets them in onEvent. */
object EventBusUtils {
    @JvmStatic
    fun register(subscriber: Any) {
        // Checking first makes a second register call a no-op; EventBus itself throws when the
        // same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

    @JvmStatic
    fun post(event: Event<*>) = EventBus.getDefault().post(event)
}
