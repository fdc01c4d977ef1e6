package app.search

/**
 * The song the detail screen shows.
 */
class DetailModel(@JvmField val title: String?, @JvmField val id: String?)
