package com.alsavik.app.mvp.ui.activity

import androidx.appcompat.app.AppCompatActivity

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
