package config

/** The app's backend addresses. */
object Urls {
    /** Base URL of the relative Retrofit paths. */
    const val BASE_URL = "https://api.alsavik.example/app/v1/"

    /** The user agreement page. */
    const val URL_AGREEMENT = "https://www.alsavik.example/agreement.html"

    /** The privacy policy page. */
    const val URL_PRIVACY = "https://www.alsavik.example/privacy.html"
}
