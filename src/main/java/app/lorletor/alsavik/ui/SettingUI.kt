/*
 * Builds a settings screen whose rows each open another screen or run one action, and whose labels
 * show the app version and the chat SDK's cache size. Every row is registered in initView to the
 * single onClick method, which matches the tapped view by identity and dispatches to navigation,
 * logout or cache clearing. Cache size is read asynchronously from the NetEase IM MiscService when
 * data is initialised and again after a successful clear. Both cache calls use the same five cache
 * categories, so the shown size and the cleared data cover the same files.
 */
package app.lorletor.alsavik.ui

import app.ui.binding.SettingBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.alsavik.pro.R
import com.alsavik.app.base.BaseTitle2UI
import app.lorletor.alsavik.util.NavUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.alsavik.app.mvp.ui.activity.AccountSafeActivity
import com.alsavik.app.mvp.ui.activity.LanguageActivity
import com.alsavik.app.mvp.ui.activity.LoginForPhoneActivity
import com.alsavik.app.mvp.ui.activity.UserFeedbackActivity
import com.alsavik.app.mvp.ui.activity.WebActivity
import com.alsavik.app.mvp.view.dialog.ConfirmDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.DirCacheFileType
import com.netease.nimlib.sdk.misc.MiscService
import com.alsavik.app.util.clickTrigger
import config.Urls
import tools.AccountManager
import tools.FileSizeFormatter
import java.util.ArrayList

/**
 * Acts as its own click listener, so all row taps share one dispatch method instead of separate
 * lambdas.
 */
class SettingUI : BaseTitle2UI<SettingBinding>(), View.OnClickListener {

    /**
     * Removes cached files of the five categories through the IM SDK, then on success re-reads the
     * size so the label drops to whatever remains.
     */
    private fun clearCache() {
        val types = ArrayList<DirCacheFileType>()
        types.add(DirCacheFileType.THUMB)
        types.add(DirCacheFileType.IMAGE)
        types.add(DirCacheFileType.AUDIO)
        types.add(DirCacheFileType.LOG)
        types.add(DirCacheFileType.OTHER)
        // The result arrives through the callback, not as a return value; only onSuccess touches
        // the UI, so a failed or thrown clear leaves the old size on screen.
        NIMClient.getService(MiscService::class.java).clearDirCache(types, 0L, 0L)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    refreshCacheSize()
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable) {
                }
            })
    }

    /**
     * Asks the SDK for the combined byte count of the same five categories and formats it with
     * FileSizeFormatter into the cache label.
     */
    private fun refreshCacheSize() {
        val types = ArrayList<DirCacheFileType>()
        types.add(DirCacheFileType.THUMB)
        types.add(DirCacheFileType.IMAGE)
        types.add(DirCacheFileType.AUDIO)
        types.add(DirCacheFileType.LOG)
        types.add(DirCacheFileType.OTHER)
        NIMClient.getService(MiscService::class.java).getSizeOfDirCache(types, 0L, 0L)
            .setCallback(object : RequestCallback<Long> {
                override fun onSuccess(param: Long) {
                    // Runs when the SDK reports back, which may be after initData has returned.
                    mViewBinding.tvCacheSize.text = FileSizeFormatter.format(param)
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    /**
     * Compares v by reference against each bound view in turn; the first match acts and returns,
     * and a null or unmatched view falls through and does nothing.
     */
    override fun onClick(v: View?) {
        if (v == mViewBinding.itemPrivacy) {
            NavUtils.openPrivacySettings(this)
            return
        }

        if (v == mViewBinding.itemNotifications) {
            NavUtils.openNotificationSettings(this)
            return
        }

        // Logout only happens after the user confirms in the dialog; dismissing it changes
        // nothing.
        if (v == mViewBinding.btnLogout) {
            val dialog = ConfirmDialog(this, -1, getString(R.string.a7w))
            dialog.setOnConfirm {
                // Clears the stored account before opening the login screen, then closes every
                // other activity, including this one, so the login screen is left alone on the
                // stack.
                AccountManager().clearAccount()
                startActivity(Intent(this, LoginForPhoneActivity::class.java))
                ActivityUtils.finishOtherActivities(LoginForPhoneActivity::class.java)
            }
            dialog.show()
            return
        }

        if (v == mViewBinding.itemAccount) {
            startActivity(Intent(this, AccountSafeActivity::class.java))
            return
        }

        if (v == mViewBinding.itemCache) {
            clearCache()
            return
        }

        // The agreement and privacy rows share one pattern: a WebActivity launched with string
        // extras keyed "url" and "title".
        if (v == mViewBinding.itemAgreement) {
            val bundle = Bundle().apply {
                putString("url", Urls.URL_AGREEMENT)
                putString("title", getString(R.string.aa8))
            }
            val intent = Intent(this, WebActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(intent)
            return
        }

        if (v == mViewBinding.itemPrivacyPolicy) {
            val bundle = Bundle().apply {
                putString("url", Urls.URL_PRIVACY)
                putString("title", getString(R.string.a9q))
            }
            val intent = Intent(this, WebActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(intent)
            return
        }

        if (v == mViewBinding.itemContactUs) {
            startActivity(Intent(this, UserFeedbackActivity::class.java))
            return
        }

        if (v == mViewBinding.itemLanguage) {
            startActivity(Intent(this, LanguageActivity::class.java))
            return
        }
    }

    /**
     * Loads the cache size as soon as the screen's data is initialised, so the label is filled
     * without a tap.
     */
    override fun initData() {
        super.initData()
        refreshCacheSize()
    }

    /**
     * Sets the title and version label, then routes each row's clicks through clickTrigger to
     * onClick.
     */
    override fun initView() {
        super.initView()
        setTitleText(getString(R.string.a_c))
        mViewBinding.tvVersion.text = AppUtils.getAppVersionName()
        mViewBinding.itemPrivacy.clickTrigger(this::onClick)
        mViewBinding.itemNotifications.clickTrigger(this::onClick)
        mViewBinding.itemAccount.clickTrigger(this::onClick)
        mViewBinding.btnLogout.clickTrigger(this::onClick)
        mViewBinding.itemCache.clickTrigger(this::onClick)
        mViewBinding.itemAgreement.clickTrigger(this::onClick)
        mViewBinding.itemPrivacyPolicy.clickTrigger(this::onClick)
        mViewBinding.itemContactUs.clickTrigger(this::onClick)
        mViewBinding.itemLanguage.clickTrigger(this::onClick)
        mViewBinding.itemVersion.clickTrigger(this::onClick)
    }
}
