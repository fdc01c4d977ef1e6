/*
 * Callback contract that reports a FavoriteModel removed from or inserted at a list position.
 */
package app.ui.listener;

import app.model.FavoriteModel;
import app.ui.base.BaseListener;

public interface ItemChangeListener extends BaseListener {
    void onItemRemoved(int position, FavoriteModel item);
    void onItemInserted(int position, FavoriteModel item);
}
