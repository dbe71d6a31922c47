/*
 * Starts the screens of the larger program with explicit intents, each putting its id or URL under
 * the extra key the target reads. All the methods are static for Java callers.
 */
package com.alsavik.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alsavik.app.mvp.ui.activity.FamilyDetailActivity
import com.alsavik.app.mvp.ui.activity.IMActivity
import com.alsavik.app.mvp.ui.activity.RelatedPostActivity
import com.alsavik.app.mvp.ui.activity.UserDetailActivity
import com.alsavik.app.mvp.ui.activity.VideoPlayerActivity

/** Opens the screens of the larger program. */
object ActivityRouteUtils {
    @JvmStatic
    fun toUserDetail(context: Context, userId: String) {
        context.startActivity(Intent(context, UserDetailActivity::class.java).putExtra("userId", userId))
    }

    @JvmStatic
    fun openFamilyDetail(context: Context, familyId: Long?) {
        // familyId may be null and is stored under "familyId" as passed.
        context.startActivity(Intent(context, FamilyDetailActivity::class.java).putExtra("familyId", familyId))
    }

    @JvmStatic
    fun toChat(context: Context, imUsername: String?) {
        // A null imUsername still starts the chat, with a null extra.
        context.startActivity(Intent(context, IMActivity::class.java).putExtra("imUsername", imUsername))
    }

    @JvmStatic
    fun toVideoPlayer(context: Context, url: String) {
        context.startActivity(Intent(context, VideoPlayerActivity::class.java).putExtra("url", url))
    }

    @JvmStatic
    fun openRelated(activity: Activity, relId: Any?) {
        // A relId of any type travels as its toString, and a null relId puts a null extra.
        activity.startActivity(Intent(activity, RelatedPostActivity::class.java).putExtra("relId", relId?.toString()))
    }
}
