package config

/** The app's backend addresses. */
object Urls {
    /** Base URL of the relative Retrofit paths. */
    const val BASE_URL = "https://api.alsavik.example/app/v1/"
}
