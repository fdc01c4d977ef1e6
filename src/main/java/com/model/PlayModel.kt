package com.model

/** The row model the view holders bind. */
typealias PlayModel = app.model.FavoriteModel
