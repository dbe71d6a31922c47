/*
 * Normalises optional notice text so a view is never handed null.
 */
package com.alsavik.app.util

object SystemInfoUtils {
    /** The system notice text as shown: trimmed, "" when there is none. */
    @JvmStatic
    fun format(info: String?): String = info?.trim().orEmpty()
}
