/*
 * Keeps the signed-in UserBean as JSON under one key in a private preferences file. Every instance
 * opens the same file, so a new AccountManager reads what another instance saved.
 */
package tools

import android.content.Context
import com.alsavik.app.mvp.bean.UserBean
import com.base.common.base.BaseApplication
import com.google.gson.Gson

/** Keeps the signed-in account on this device. */
class AccountManager(context: Context = BaseApplication.getInstance()) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getAccount(): UserBean? =
        prefs.getString(KEY_USER, null)?.let { Gson().fromJson(it, UserBean::class.java) }

    fun saveAccount(user: UserBean) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(KEY_USER, Gson().toJson(user)).apply()
    }

    fun clearAccount() {
        prefs.edit().remove(KEY_USER).apply()
    }

    private companion object {
        const val PREFS = "account"
        const val KEY_USER = "user"
    }
}
