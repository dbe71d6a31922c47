/*
 * Attaches a click listener that drops repeat taps; each listener keeps its own last-tap time.
 */
package com.alsavik.app.util

import android.os.SystemClock
import android.view.View

/** The app's one debounced click helper: a second tap within [interval] ms of the last one does nothing. */
fun View.clickTrigger(block: (View) -> Unit, interval: Long = 500L) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            // Only a tap that runs the block moves the window forward, so dropped taps never
            // extend it.
            last = now
            block(v)
        }
    }
}
