package config

/** The app's SharedPreferences. */
object SpConfig {
    /** Name of the preferences file that keeps the app's own settings. */
    fun spName(): String = "alsavik_config"
}
