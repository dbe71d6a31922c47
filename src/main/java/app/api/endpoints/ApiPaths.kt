package app.api.endpoints

/** Paths of the presenters' raw calls (RawApi), relative to the base URL config.Urls.BASE_URL. */
object ApiPaths {
    /** GET, query offset (rows already shown) and limit: the moments feed, newest first. */
    const val postRecommendList = "post/recommend/list"

    /** POST, field postId: the signed-in user likes the post. */
    const val postLike = "post/like"

    /** POST, field postId: the signed-in user takes the like back. */
    const val postUnlike = "post/unlike"

    /** GET, query type (1 or 3) and lastUpdatedAt ("" = newest): the signed-in user's interactive messages, newest first. */
    const val interactiveMessageList = "notification/interactive"
}
