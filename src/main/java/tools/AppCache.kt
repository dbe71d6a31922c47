/*
 * One process-wide instance holds the last notice text in a volatile field, so a value set on one
 * thread is seen on others.
 */
package tools

/** Values the app keeps in memory while it runs. */
class AppCache private constructor() {
    @Volatile
    private var systemInfo: String? = null

    /** The last system notice text, or null when none came. */
    fun getSystemInfo(): String? = systemInfo

    fun setSystemInfo(info: String?) {
        systemInfo = info
    }

    companion object {
        @JvmStatic
        val instance = AppCache()
    }
}
