package app.model

/** The row model of the popular and search lists. */
typealias PlayModel = FavoriteModel
