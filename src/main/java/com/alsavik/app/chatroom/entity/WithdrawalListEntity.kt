/*
 * Holds one withdrawal record; amount is kept as a String, and txGroup and reviewStatus stay null
 * when not set.
 */
package com.alsavik.app.chatroom.entity

/** One withdrawal record as the backend sends it. */
class WithdrawalListEntity {
    var txName: String? = null
    /** Creation time, epoch milliseconds. */
    var createdAt: Long = 0
    /** 1: money in, 2: money out. */
    var txGroup: Int? = null
    var amount: String? = null
    /** -1, 0 or 1, shown as ah8, ah7, ah6. */
    var reviewStatus: Int? = null
}
