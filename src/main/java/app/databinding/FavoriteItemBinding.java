/*
 * Names a favourite row's thumbnail, title and favourite icon. The title view is also passed to
 * the song-row base, which writes the model's title into it, so the field and the base share one
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the favourite row views.
 */
public abstract class FavoriteItemBinding extends SongItemBinding {
  public final ImageView ivItemFavoriteThumb;

  public final TextView tvItemFavoriteTitle;

  public final ImageView ivItemFavoriteFavorite;

  public FavoriteItemBinding(Object _bindingComponent, View _root, ImageView thumb, TextView title,
      ImageView favorite) {
    super(_bindingComponent, _root, title);
    this.ivItemFavoriteThumb = thumb;
    this.tvItemFavoriteTitle = title;
    this.ivItemFavoriteFavorite = favorite;
  }
}
