package app.model

import com.liketrotsong.oldpopsongbesthit.R

/**
 * A song in every list: the search results, the favorites and the detail screen. Two songs are
 * equal when their stored fields are; the next-page token and the favourite flag don't count.
 */
data class FavoriteModel(
    @JvmField var videoid: String? = null,
    @JvmField var ix: String? = null,
    @JvmField var te: String? = null,
    @JvmField var tl: String? = null,
    @JvmField var dn: Long? = null
) {
    var nextToken: String? = null
    var favorite = false

    var id: String?
        get() = videoid
        set(value) { videoid = value }
    var index: String?
        get() = ix
        set(value) { ix = value }
    var title: String?
        get() = te
        set(value) { te = value }
    var thumbnailUrl: String?
        get() = tl
        set(value) { tl = value }
    val thumbnail: String?
        get() = tl
    var duration: Long?
        get() = dn
        set(value) { dn = value }
    val favoriteThumbnail: Int?
        get() = if (favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
}
