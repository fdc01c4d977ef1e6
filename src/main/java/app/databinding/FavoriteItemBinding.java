package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FavoriteModel;

/**
 * Holds the favourite row views and its model and position.
 */
public abstract class FavoriteItemBinding extends ViewDataBinding {
  public final ImageView ivItemFavoriteThumb;

  public final TextView tvItemFavoriteTitle;

  public final ImageView ivItemFavoriteFavorite;

  protected FavoriteModel mModel;

  protected int mPosition;

  public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumb,
      TextView title, ImageView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFavoriteThumb = thumb;
    this.tvItemFavoriteTitle = title;
    this.ivItemFavoriteFavorite = favorite;
  }

  public FavoriteModel getModel() {
    return mModel;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setModel(FavoriteModel model);

  public abstract void setPosition(int position);
}
