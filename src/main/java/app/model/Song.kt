package app.model

/** A search result is the same song model the lists show. */
typealias Song = FavoriteModel
