/*
 * Declares the activities that the app's routes and screens start, each documented with the extras
 * it expects. Only VideoCallActivity carries code: a start helper that builds its intent from a
 * user id, a UserBean's nickname and a call type.
 */
package com.alsavik.app.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alsavik.app.mvp.bean.UserBean

/*
 * Screens of the larger program that this part opens but does not hold: the smallest activities,
 * so that the intents the app builds have a target.
 */

/** User detail; extra "userId". */
class UserDetailActivity : AppCompatActivity()

/** Family detail; extra "familyId". */
class FamilyDetailActivity : AppCompatActivity()

/** The IM chat; extra "imUsername". */
class IMActivity : AppCompatActivity()

/** Video player; extra "url". */
class VideoPlayerActivity : AppCompatActivity()

/** The post a notification relates to; extra "relId". */
class RelatedPostActivity : AppCompatActivity()

/** Sign-in by phone number; the settings screen's logout ends here. */
class LoginForPhoneActivity : AppCompatActivity()

/** Account and security. */
class AccountSafeActivity : AppCompatActivity()

/** Feedback to the app's team ("contact us"). */
class UserFeedbackActivity : AppCompatActivity()

/** The app's language choice. */
class LanguageActivity : AppCompatActivity()
/** Report of a user; extra "userId" (Long). */
class AnonReportActivity : AppCompatActivity()

/** Compose a post from picked media; extra "LocalMediaList" (ArrayList<LocalMedia>). */
class RelDynActivity : AppCompatActivity()

/** Video call; extras "userId" (Long), "nickname", "type" (Int). */
class VideoCallActivity : AppCompatActivity() {
    /**
     * Holds the starter, so callers need no instance to open a call.
     */
    companion object {
        /**
         * Static for Java callers. userId may be null, and the extras go out under the keys the
         * class comment lists.
         */
        @JvmStatic
        fun start(activity: Activity, userId: Long?, user: UserBean, type: Int) {
            activity.startActivity(
                Intent(activity, VideoCallActivity::class.java)
                    .putExtra("userId", userId).putExtra("nickname", user.nickname).putExtra("type", type)
            )
        }
    }
}
