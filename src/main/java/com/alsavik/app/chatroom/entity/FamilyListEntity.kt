/*
 * Holds one family row, with its numbers defaulting to 0, and turns a positive type into a label
 * through the family_type string resource, using the type as its format argument.
 */
package com.alsavik.app.chatroom.entity

import app.alsavik.pro.R
import com.base.common.base.BaseApplication

/** A family as the family list shows it; role 1 lets the user ask to join. */
class FamilyListEntity {
    var id: Long = 0
    var icon: String? = null
    var name: String? = null
    var members: Int = 0
    var level: Int = 0
    var intro: String? = null
    var type: Int = 0
    var role: Int = 0

    companion object {
        /** The label of a family type, or null for none (0). */
        @JvmStatic
        fun getTypeStr(type: Int): String? =
            if (type > 0) BaseApplication.getInstance().getString(R.string.family_type, type) else null
    }
}
