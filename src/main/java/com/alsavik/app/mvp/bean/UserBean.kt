/*
 * Holds a user's ids, name, avatar, VIP level, IM name and call state. The ids and texts are
 * nullable, so the empty UserBean that MyApplication returns when nobody is signed in has a null
 * id. vipLevel is the only field that defaults to 0.
 */
package com.alsavik.app.mvp.bean

import android.content.Context
import androidx.annotation.DrawableRes
import app.alsavik.pro.R

/** A user as the backend sends it. */
class UserBean {
    var id: Long? = null
    var nickname: String? = null
    var avatar: String? = null
    var cuteId: Long? = null
    var vipLevel: Int = 0

    var imUsername: String? = null
    /** 1 while the user can take a call. */
    var active: Int? = null

    /** The rectangular icon of the user's region; one plain icon stands for every region's flag. */
    @DrawableRes
    fun getRectRegionIv(context: Context): Int = R.mipmap.region_rect

    /** The icon of the user's region; one plain icon stands for every region's flag. */
    @DrawableRes
    fun getRegionIv(context: Context): Int = R.drawable.region_flag
}
