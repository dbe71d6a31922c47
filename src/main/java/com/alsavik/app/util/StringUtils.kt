/*
 * A Java-static null-safe check in which null and empty both count as empty.
 */
package com.alsavik.app.util

object StringUtils {
    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}
