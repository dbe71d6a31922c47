/* Stand-in backend: the moments feed (posts, likes kept per user) and the translation stand-in. */
package stub.backend

/** Posts newest first, paged by offset; likes kept per user; translation marks the text as translated. */
class PostRoutes : RouteGroup {
    private class Post(
        val id: Long,
        val authorId: Long,
        val video: Boolean,
        val pictures: Int,
        val baseLikes: Int,
    ) {
        val content = "Hello from post $id"
        val likers = mutableSetOf<Long>()
        val likeCount get() = baseLikes + likers.size
    }

    /** 15 posts, ids 115 down to 101: every fourth a video, the others with 0 to 3 pictures. */
    private val posts: List<Post> = (1..15).map { n ->
        Post(116L - n, 1002L + n % 7, video = n % 4 == 0, pictures = n % 3 + (if (n == 1) 2 else 0), baseLikes = (n - 1) % 5)
    }

    override fun register(backend: StubBackend) {
        backend.route("GET", "/app/v1/post/recommend/list") { req ->
            val items = posts.map { post -> json(backend, post, req.userId) }
            ok(page(items, req.int("offset", 0), req.int("limit", PAGE_SIZE)))
        }
        backend.route("POST", "/app/v1/post/like") { req -> like(req, true) }
        backend.route("POST", "/app/v1/post/unlike") { req -> like(req, false) }
        backend.route("POST", "/app/v1/data/translate") { req ->
            val text = req.param("text")
            if (text.isNullOrBlank()) fail("nothing to translate") else ok(mapOf("text" to "[translated] $text"))
        }
    }

    private fun like(req: StubRequest, like: Boolean): Map<String, Any?> {
        val userId = req.userId ?: return fail("sign in first")
        val post = posts.firstOrNull { it.id == req.long("postId") } ?: return fail("no such post")
        if (like && !post.likers.add(userId)) return fail("already liked")
        if (!like && !post.likers.remove(userId)) return fail("not liked")
        return ok(mapOf("likeCount" to post.likeCount))
    }

    private fun json(backend: StubBackend, post: Post, userId: Long?): Map<String, Any?> {
        val author = backend.user(post.authorId)!!
        val images = if (post.video) {
            listOf(picture("v${post.id}", 720, 1280) + ("resourcePath" to "$IMAGES/v${post.id}.mp4"))
        } else {
            (1..post.pictures).map { picture("p${post.id}_$it", 800, 800) }
        }
        return mapOf(
            "user" to mapOf(
                "id" to author.id, "nickname" to author.nickname, "avatar" to author.avatar,
                "imUsername" to author.imUsername, "active" to (if (author.id % 2 == 0L) 1 else 0),
            ),
            "itemType" to if (post.video) "video" else "image",
            "images" to images,
            "post" to mapOf("id" to post.id, "content" to post.content, "likeCount" to post.likeCount),
            "liked" to if (userId != null && userId in post.likers) 1 else 0,
        )
    }

    private fun picture(name: String, width: Int, height: Int) =
        mapOf("image" to "$IMAGES/$name.jpg", "width" to width, "height" to height)

    companion object {
        const val PAGE_SIZE = 10
        private const val IMAGES = "https://img.alsavik.example"
    }
}
