/*
 * Turns an IM account name back into a user id; null gives an empty string, and names without the
 * prefix pass through unchanged.
 */
package com.alsavik.app.util

object ImUtils {
    /** Prefix of the IM account made from a user id ("eve" + id). */
    private const val ACCOUNT_PREFIX = "eve"

    /** The user id of an IM account. */
    @JvmStatic
    fun toUserId(imAccount: String?): String = imAccount.orEmpty().removePrefix(ACCOUNT_PREFIX)
}
