/*
 * Reads stored favourites: the whole list, or a single one by id.
 */
package app.database.dao;

import app.model.FavoriteEntity;

import java.util.List;

public interface FavoriteDao {
    List<FavoriteEntity> getAllFavorites();

    FavoriteEntity getFavoriteById(String id);
}
