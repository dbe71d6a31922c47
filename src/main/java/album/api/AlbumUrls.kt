/*
 * Holds constant endpoint URLs for listing anchor albums, unlocking a paid album and reading album
 * configuration.
 */
package album.api

object AlbumUrls {
    val listAnchorAlbumUrl = "https://api.example/cloud/v1/user/paid/album/listAnchorAlbum"
    val unlockUrl = "https://api.example/cloud/v1/user/paid/album/unlock"
    val configUrl = "https://api.example/cloud/v1/user/paid/album/config"
}
