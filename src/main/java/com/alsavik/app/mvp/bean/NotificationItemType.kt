/*
 * Plain Int constants from 1 to 4; since they are const, they are inlined into callers.
 */
package com.alsavik.app.mvp.bean

/** The kinds of interactive message (NotificationListBean.itemType). */
object NotificationItemType {
    const val TYPE_1 = 1
    const val TYPE_2 = 2
    const val TYPE_3 = 3
    const val TYPE_4 = 4
}
